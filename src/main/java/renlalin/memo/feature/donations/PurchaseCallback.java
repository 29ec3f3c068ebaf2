package renlalin.memo.feature.donations;

import androidx.fragment.app.FragmentActivity;

import billing.BillingConnector;
import billing.ProductIdMatcher;

import billingmodel.ProductInfo;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import dj.a_2;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

import jvm.Intrinsics;

import r8.s_2;
import r8.u_2;

import android.text.TextUtils;

import wa.c_2;
import wa.d_2;

/**
 * List adapter whose purchase taps start a billing flow through the owning fragment's connector.
 */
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
		// A null connector means onViewCreated has not run, and the call ends in the throw at the
		// bottom.
		if (connector != null) {
			FragmentActivity activity = owner.requireActivity();
			String productId = product.productDetails.c;
			// If the product is not ready, no flow is launched, but the "starting purchase flow"
			// log at the end is still written.
			if (connector.isProductReady(productId)) {
				// The tapped product is looked up again among the connector's fetched products.
				// The flow uses the details stored there, not the ones on the tapped item.
				Optional found = Collection$_EL.stream(connector.fetchedProducts).filter(new ProductIdMatcher(productId)).findFirst();
				if (found.isPresent()) {
					ProductDetails details = ((ProductInfo) found.get()).productDetails;
					List offers;
					d_2 detailsParamsList;
					// For subscriptions, the first offer's token always replaces any token set
					// just above. An empty offer list throws on get(0).
					if (details.d.equals("subs") && (offers = details.i) != null) {
						BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder(0);
						paramsBuilder.a = details;
						if (details.a() != null) {
							details.a().getClass();
							paramsBuilder.b = details.a().b;
						}
						String offerToken = paramsBuilder.b = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).a;
						if (paramsBuilder.a == null) {
							throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
						}
						if (offerToken == null) {
							throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
						}
						detailsParamsList = c_2.i(new BillingFlowParams.ProductDetailsParams(paramsBuilder));
					} else {
						BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder(0);
						paramsBuilder.a = details;
						if (details.a() != null) {
							details.a().getClass();
							paramsBuilder.b = details.a().b;
						}
						if (paramsBuilder.a == null) {
							throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
						}
						// Non-subscription products get a token only from the block above; without
						// one, this check throws.
						if (paramsBuilder.b == null) {
							throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
						}
						detailsParamsList = c_2.i(new BillingFlowParams.ProductDetailsParams(paramsBuilder));
					}
					BillingFlowParams.Builder flowBuilder = new BillingFlowParams.Builder(0);
					// The list always holds exactly one entry here, so the type and package loops
					// below only compare that entry with itself.
					boolean hasProducts = !(flowBuilder.a = new ArrayList<>(detailsParamsList)).isEmpty();
					if (!hasProducts) {
						throw new IllegalArgumentException("Details of the products must be provided.");
					}
					BillingFlowParams.ProductDetailsParams firstParams = (BillingFlowParams.ProductDetailsParams) flowBuilder.a.get(0);
					for (int index = 0; index < flowBuilder.a.size(); index++) {
						BillingFlowParams.ProductDetailsParams current = (BillingFlowParams.ProductDetailsParams) flowBuilder.a.get(index);
						if (current == null) {
							throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
						}
						if (index != 0) {
							ProductDetails currentDetails = current.a;
							// Each later entry must have the first entry's product type, unless it
							// is play_pass_subs.
							if (!currentDetails.d.equals(firstParams.a.d) && !currentDetails.d.equals("play_pass_subs")) {
								throw new IllegalArgumentException("All products should have same ProductType.");
							}
						}
					}
					String packageName = firstParams.a.b.optString("packageName");
					for (BillingFlowParams.ProductDetailsParams current : (ArrayList<BillingFlowParams.ProductDetailsParams>) flowBuilder.a) {
						// Package names must match across entries unless either side is
						// play_pass_subs.
						if (!firstParams.a.d.equals("play_pass_subs") && !current.a.d.equals("play_pass_subs")
								&& !packageName.equals(current.a.b.optString("packageName"))) {
							throw new IllegalArgumentException("All products must have the same package name.");
						}
					}
					BillingFlowParams flowParams = new BillingFlowParams(0);
					flowParams.a = hasProducts && !((BillingFlowParams.ProductDetailsParams) flowBuilder.a.get(0)).a.b
							.optString("packageName").isEmpty();
					flowParams.b = null;
					flowParams.c = null;
					BillingFlowParams.SubscriptionUpdateParams.Builder updateBuilder = flowBuilder.b;
					updateBuilder.getClass();
					int hasOldPurchase;
					// Both values passed are null, so hasOldPurchase is always 0 and
					// hasExternalTransactionId is always false.
					if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
						hasOldPurchase = 0;
					} else {
						hasOldPurchase = 1;
					}
					boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
					if (hasOldPurchase != 0 && hasExternalTransactionId) {
						throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
					}
					if (!updateBuilder.a && hasOldPurchase == 0 && !hasExternalTransactionId) {
						throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
					}
					BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams(0);
					updateParams.a = null;
					updateParams.b = 0;
					flowParams.d = updateParams;
					flowParams.f = new ArrayList<>();
					flowParams.g = false;
					ArrayList productParams = flowBuilder.a;
					u_2 immutableParams;
					if (productParams != null) {
						immutableParams = u_2.l(productParams);
					} else {
						s_2 emptyHolder = u_2.b;
						immutableParams = r8.b_2.e;
					}
					flowParams.e = immutableParams;
					// Uses the activity captured when onPurchase was entered.
					connector.billingClient.launchBillingFlow(activity, flowParams);
				} else {
					connector.log("Billing client can not launch billing flow because product details are missing");
				}
			}
		} else {
			Intrinsics.k("billingConnector");
			throw null;
		}
		// Written on every call that does not throw, whether or not a flow was launched.
		String str = "DonationFragment";
		a_2.a_3 logger = a_2.a;
		logger.e(str);
		logger.a("starting purchase flow for item:\n ".concat(product.toString()));
	}
}
