/*
 * Starts a purchase when a product in the donation list is chosen. onPurchase takes the owning
 * fragment's BillingConnector, finds the fetched ProductDetails with the same product id and
 * launches a single-product billing flow on the fragment's activity. It relies on DonationFragment
 * having created the connector first, and it logs each attempt through Timber.
 */
package renlalin.memo.feature.donations;

import androidx.fragment.app.FragmentActivity;

import billing.BillingConnector;
import billing.ProductIdMatcher;

import billingmodel.ProductInfo;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.List;
import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class PurchaseCallback
  extends ProductListAdapter
{
	private final DonationFragment owner;
	
	public PurchaseCallback(DonationFragment owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onPurchase(ProductInfo product) {
		DonationFragment owner = this.owner;
		BillingConnector connector = owner.billingConnector;
		if (connector != null) {
			FragmentActivity activity = owner.requireActivity();
			String productId = product.productDetails.getProductId();
			// If the connector does not report the product as ready, no flow is launched, but the
			// attempt is still logged below.
			if (connector.isProductReady(productId)) {
				// Takes the first fetched product whose id equals productId. If none matches, the
				// connector logs a message instead of launching a flow.
				Optional found = connector.fetchedProducts.stream().filter(new ProductIdMatcher(productId)).findFirst();
				if (found.isPresent()) {
					ProductDetails details = ((ProductInfo) found.get()).productDetails;
					List<ProductDetails.SubscriptionOfferDetails> offers;
					// setProductDetails takes the one-time offer's token, if there is one.
					BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
					// Subscriptions use the token of their first listed offer. Other product types
					// get no offer token here.
					if (details.getProductType().equals("subs") && (offers = details.getSubscriptionOfferDetails()) != null) {
						paramsBuilder.setOfferToken(offers.get(0).getOfferToken());
					}
					// build() throws without an offer token. The flow holds exactly this one product.
					BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(List.of(paramsBuilder.build())).build();
					connector.billingClient.launchBillingFlow(activity, flowParams);
				} else {
					connector.log("Billing client can not launch billing flow because product details are missing");
				}
			}
		} else {
			// A null connector means the fragment has not yet run onViewCreated, so this throws
			// UninitializedPropertyAccessException.
			Intrinsics.throwUninitializedPropertyAccessException("billingConnector");
			throw null;
		}
		String str = "DonationFragment";
		Timber.Forest logger = Timber.Forest;
		logger.tag(str);
		logger.d("starting purchase flow for item:\n ".concat(product.toString()));
	}
}
