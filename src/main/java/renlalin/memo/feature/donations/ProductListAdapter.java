/*
 * Shows billing products as rows in a RecyclerView and leaves the purchase itself to a subclass
 * through onPurchase. submitList copies the given list and redraws every row, so later changes to
 * the caller's list don't reach the adapter. Each row reads as the product name, followed by two
 * spaces and the formatted price when the product has a one-time offer.
 */
package renlalin.memo.feature.donations;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import billingmodel.ProductInfo;

import com.android.billingclient.api.ProductDetails;

import donationbinding.GooglePlayProductItemBindingImpl;

import renlalin.memo.R;

import java.util.ArrayList;
import java.util.List;

/** The products that billing returned, one row each; a tap on a row hands its product to onPurchase. */
public abstract class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductHolder> {
	private List<ProductInfo> products = new ArrayList<>();

	public abstract void onPurchase(ProductInfo product);

	public void submitList(List<ProductInfo> list) {
		products = new ArrayList<>(list);
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return products.size();
	}

	@Override
	public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ProductHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.google_play_product_item, parent, false));
	}

	@Override
	public void onBindViewHolder(ProductHolder holder, int position) {
		ProductInfo product = products.get(position);
		// Null for products that have no one-time purchase offer, such as subscriptions; then only
		// the name is shown.
		ProductDetails.OneTimePurchaseOfferDetails offer = product.productDetails.getOneTimePurchaseOfferDetails();
		holder.binding.productText.setText(product.productDetails.getName() + (offer != null ? "  " + offer.getFormattedPrice() : ""));
		// The click listener is set again on every bind, so a recycled row always buys the product
		// now at its position.
		holder.itemView.setOnClickListener(view -> onPurchase(product));
	}

	public static final class ProductHolder extends RecyclerView.ViewHolder {
		final GooglePlayProductItemBindingImpl binding;

		ProductHolder(GooglePlayProductItemBindingImpl binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
