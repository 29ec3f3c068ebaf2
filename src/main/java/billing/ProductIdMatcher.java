/*
 * A predicate for stream searches over fetched products; it is true when a product's id equals the
 * given id exactly.
 */
package billing;

import billingmodel.ProductInfo;

import java.util.function.Predicate;

/** Matches the product with the given id. */
public final class ProductIdMatcher implements Predicate<ProductInfo> {
	private final String productId;

	public ProductIdMatcher(String productId) {
		this.productId = productId;
	}

	@Override
	public boolean test(ProductInfo product) {
		return product.productDetails.getProductId().equals(productId);
	}
}
