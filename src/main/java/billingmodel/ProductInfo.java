/*
 * Wraps one ProductDetails from a product query; toString passes straight through to it, so logs
 * show the details.
 */
package billingmodel;

import com.android.billingclient.api.ProductDetails;

/** A product whose details billing returned. */
public final class ProductInfo {
	public final ProductDetails productDetails;

	public ProductInfo(ProductDetails productDetails) {
		this.productDetails = productDetails;
	}

	@Override
	public String toString() {
		return productDetails.toString();
	}
}
