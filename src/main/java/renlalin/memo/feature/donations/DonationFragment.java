/*
 * Runs the donation screen. onCreateView inflates the data-bound layout. onViewCreated then sets
 * the text, shows products through purchaseListener in a RecyclerView, creates and connects a
 * BillingConnector for three product ids and wires three buttons. onDestroyView clears the binding
 * and ends the billing connection if it is ready. PurchaseCallback and the button listeners
 * receive this fragment and read its public fields. binding is set in onCreateView, and
 * billingConnector is set in onViewCreated.
 */
package renlalin.memo.feature.donations;

import actions.ContextActionListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import billing.BillingConnector;

import clicks.ContextClickListener;

import com.android.billingclient.api.BillingClient;

import donationbinding.FragDonationBinding;

import donationlinks.DonationLinkListener;

import renlalin.memo.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class DonationFragment
  extends Fragment
{
	public static final int PURCHASE_REQUEST_CODE = 0;
	
	/**
	 * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to a
	 * destroyed view hierarchy.
	 */
	public FragDonationBinding binding;
	/**
	 * Assigned in onViewCreated. onDestroyView and PurchaseCallback throw
	 * UninitializedPropertyAccessException if it is still null.
	 */
	public BillingConnector billingConnector;
	
	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		
		// attachToParent is false because the fragment manager adds the returned root to the
		// container itself.
		binding = DataBindingUtil.inflate(inflater, R.layout.frag_donation, container, false);
		Intrinsics.checkNotNull(binding);
		
		View root = binding.getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "binding.root");
		return root;
	}
	
	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		this.binding = null;
		// release BillingConnector instance
		BillingConnector connector = this.billingConnector;
		if (connector == null) {
			Intrinsics.throwUninitializedPropertyAccessException("billingConnector");
			throw null;
		}
		BillingClient billingClient = connector.billingClient;
		// Only a ready client holds a connection to end. A null client or one not yet connected is
		// left as it is.
		if (billingClient != null && billingClient.isReady()) {
			String str = "BillingConnector instance release: ";
			connector.log(str.concat("ending connection..."));
			connector.billingClient.endConnection();
		}
	}
	
	/**
	 * Serves as the list adapter, and its onPurchase launches the billing flow through this
	 * fragment's billingConnector.
	 */
	public final PurchaseCallback purchaseListener = new PurchaseCallback(this);
	
	
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		Timber.Forest logger = Timber.Forest;
		logger.tag("DonationFragment");
		logger.d("onViewCreated");
		FragDonationBinding viewBinding = binding;
		Intrinsics.checkNotNull(viewBinding);
		TextView textView = viewBinding.donutText;
		int resId = R.string.tv_donut;
		String text = this.requireContext().getString(resId);
		textView.setText(text);
		RecyclerView viewList = binding.inappInventory;
		Intrinsics.checkNotNullExpressionValue(viewList, "binding.inappInventory");
		viewList.setLayoutManager(new LinearLayoutManager(requireContext()));
		viewList.setAdapter(purchaseListener);
		// These are the product ids the connector is given. PurchaseCallback later matches a
		// tapped product against the fetched products by id.
		ArrayList inapProductIds = new ArrayList();
		inapProductIds.add("memo_coins");
		inapProductIds.add("memo_coins_2");
		inapProductIds.add("memo_coins_3");
		FragmentActivity fragmentActivity = this.requireActivity();
		BillingConnector connector = new BillingConnector(fragmentActivity);
		connector.productIds = inapProductIds;
		connector.autoAcknowledge = true;
		connector.autoConsume = true;
		connector.loggingEnabled = true;
		connector.connect();
		billingConnector = connector;
		// The field is assigned before the listener is attached, so a listener holding this
		// fragment finds billingConnector already set.
		connector.billingEventListener = new DonationBillingListener(this);
		FragDonationBinding viewBinding2 = binding;
		Intrinsics.checkNotNull(viewBinding2);
		Context context2 = requireContext();
		Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
		// Each button listener gets the fragment context and this fragment. The first two also get
		// an integer argument, 2 and 1.
		ContextActionListener btn = new ContextActionListener(2, context2, this);
		viewBinding2.firstButton.setOnClickListener(btn);
		ContextClickListener btn2 = new ContextClickListener(1, context2, this);
		viewBinding2.secondButton.setOnClickListener(btn2);
		DonationLinkListener btn3 = new DonationLinkListener(context2, this);
		viewBinding2.thirdButton.setOnClickListener(btn3);
	}
}
