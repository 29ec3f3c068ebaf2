/*
 * Forwards each product list that billing fetches to the donation fragment, by calling submitList
 * on its purchaseListener. No state is kept beyond the fragment reference.
 */
package renlalin.memo.feature.donations;

import billing.BillingEventListener;

import billingmodel.ProductInfo;

import java.util.List;

/** Shows the products that the donation screen's billing connector fetched. */
public final class DonationBillingListener implements BillingEventListener {
	private final DonationFragment fragment;

	public DonationBillingListener(DonationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onProductsFetched(List<ProductInfo> products) {
		fragment.purchaseListener.submitList(products);
	}
}
