/*
 * Runs one-time purchases through Play Billing. connect builds the client; once setup reports OK,
 * it queries details for every id in productIds, stores them in fetchedProducts and tells
 * billingEventListener. Purchase updates arrive in onPurchasesUpdated, which consumes or
 * acknowledges completed purchases according to the two flags. Set productIds and the listener
 * before connect, since they are read only after setup succeeds.
 */
package billing;

import android.content.Context;

import billingmodel.ProductInfo;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * A connection to Play Billing for one-time products: it connects, fetches the details of
 * productIds, hands them to billingEventListener, and consumes or acknowledges what is bought.
 * Nothing is granted here: a product counts only through the billing client's own purchase.
 */
public final class BillingConnector {
	public List<String> productIds = new ArrayList<>();
	public boolean autoAcknowledge;
	public boolean autoConsume;
	public boolean loggingEnabled;
	public BillingEventListener billingEventListener;
	public BillingClient billingClient;
	public final List<ProductInfo> fetchedProducts = new ArrayList<>();
	private final Context context;

	public BillingConnector(Context context) {
		this.context = context;
	}

	public void connect() {
		// enablePendingPurchases lets pending purchases arrive; onPurchasesUpdated passes over
		// them until their state is PURCHASED.
		billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this::onPurchasesUpdated).build();
		billingClient.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(BillingResult result) {
				log("Billing setup finished: " + result.getResponseCode() + " " + result.getDebugMessage());
				// Any other response code skips the product query, so fetchedProducts stays as it
				// was, which is empty on a first connect.
				if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) fetchProducts();
			}

			@Override
			public void onBillingServiceDisconnected() {
				log("Billing service disconnected");
			}
		});
	}

	private void fetchProducts() {
		List<QueryProductDetailsParams.Product> products = new ArrayList<>();
		for (String id : productIds) {
			// Every id is queried as a one-time (INAPP) product.
			products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.INAPP).build());
		}
		billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), (result, details) -> {
			log("Products fetched: " + result.getResponseCode() + ", " + details.size());
			// The list is cleared and refilled on each fetch, and the listener receives this same
			// list, not a copy.
			fetchedProducts.clear();
			for (ProductDetails productDetails : details) fetchedProducts.add(new ProductInfo(productDetails));
			if (billingEventListener != null) billingEventListener.onProductsFetched(fetchedProducts);
		});
	}

	public boolean isProductReady(String productId) {
		// Ready means connected and holding fetched details for that id. An id missing from the
		// query result stays not ready even while connected.
		boolean ready = billingClient != null && billingClient.isReady() && fetchedProducts.stream().anyMatch(new ProductIdMatcher(productId));
		if (!ready) log("Product " + productId + " is not ready");
		return ready;
	}

	private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
		log("Purchases updated: " + result.getResponseCode());
		// An update with a non-OK code, or one with no purchases, is ignored.
		if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) return;
		for (Purchase purchase : purchases) {
			if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) continue;
			// A purchase is consumed only when every product in it is one of productIds, e.g.
			// [coins] with productIds [coins, gems]. Otherwise it is acknowledged if
			// autoAcknowledge is on and it is not yet acknowledged.
			if (autoConsume && productIds.containsAll(purchase.getProducts())) {
				billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
						(consumeResult, token) -> log("Consumed: " + consumeResult.getResponseCode()));
			} else if (autoAcknowledge && !purchase.isAcknowledged()) {
				billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
						ackResult -> log("Acknowledged: " + ackResult.getResponseCode()));
			}
		}
	}

	public void log(String message) {
		// Logs nothing unless loggingEnabled is set; messages go under the BillingConnector tag.
		if (loggingEnabled) Timber.Forest.tag("BillingConnector").d(message);
	}
}
