/*
 * Receives the connector's own fetchedProducts list after each product query.
 */
package billing;

import billingmodel.ProductInfo;

import java.util.List;

/** What a BillingConnector reports to its screen. */
public interface BillingEventListener {
	void onProductsFetched(List<ProductInfo> products);
}
