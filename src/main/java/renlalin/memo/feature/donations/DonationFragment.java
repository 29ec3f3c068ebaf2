package renlalin.memo.feature.donations;

import actions.ContextActionListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import billing.BillingConnector;

import clicks.ContextClickListener;

import com.android.billingclient.api.BillingClient;

import dj.a_2;

import donationbinding.FragDonationBinding;

import donationlinks.DonationLinkListener;

import renlalin.memo.R;

import java.util.ArrayList;

import jvm.Intrinsics;

/**
 * Screen listing in-app donation products. It opens a billing connection in onViewCreated and ends
 * it in onDestroyView.
 */
public final class DonationFragment
  extends Fragment
{
	public static final int PURCHASE_REQUEST_CODE = 0;
	
	public FragDonationBinding binding;
	public BillingConnector billingConnector;
	
	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		Intrinsics.f(inflater, "inflater");
		
		int layoutMarker = FragDonationBinding.layoutMarker;
		androidx.databinding.DataBinderMapperImpl mapper = DataBindingUtil.a;
		// attachToParent is false because the fragment manager adds the returned root to the
		// container itself.
		binding = (FragDonationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_donation, container, false, null);
		Intrinsics.c(binding);
		
		View root = binding.F;
		Intrinsics.e(root, "binding.root");
		return root;
	}
	
	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Cleared so the destroyed view is not held. onViewCreated reads the field again for the
		// next view.
		this.binding = null;
		// release BillingConnector instance
		BillingConnector connector = this.billingConnector;
		// The connector is assigned only in onViewCreated, so destroying a view before that point
		// ends in the throw below.
		if (connector == null) {
			Intrinsics.k("billingConnector");
			throw null;
		}
		BillingClient billingClient = connector.billingClient;
		// endConnection runs only while the client reports ready; a client that never finished
		// connecting is left as it is.
		if (billingClient != null && billingClient.isReady()) {
			String str = "BillingConnector instance release: ";
			connector.log(str.concat("ending connection..."));
			connector.billingClient.endConnection();
		}
	}
	
	public final PurchaseCallback purchaseListener = new PurchaseCallback(this);
	
	
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.f(view, "view");
		super.onViewCreated(view, savedInstanceState);
		a_2.a_3 logger = a_2.a;
		logger.e("DonationFragment");
		logger.a("onViewCreated");
		FragDonationBinding viewBinding = binding;
		Intrinsics.c(viewBinding);
		TextView textView = viewBinding.donutText;
		int resId = R.string.tv_donut;
		String text = this.requireContext().getString(resId);
		textView.setText(text);
		RecyclerView viewList = binding.inappInventory;
		Intrinsics.e(viewList, "binding.inappInventory");
		requireContext();
		viewList.setLayoutManager(new LinearLayoutManager(1));
		viewList.setAdapter(purchaseListener);
		// The connector is given only these three ids, so only these products can be fetched and
		// shown.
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
		// The field is set after connect() has been called, and the event listener is attached
		// after that. onDestroyView and PurchaseCallback read this field.
		billingConnector = connector;
		connector.billingEventListener = new DonationBillingListener(this);
		FragDonationBinding viewBinding2 = binding;
		Intrinsics.c(viewBinding2);
		Context context2 = requireContext();
		Intrinsics.e(context2, "requireContext()");
		ContextActionListener btn = new ContextActionListener(2, context2, this);
		viewBinding2.firstButton.setOnClickListener(btn);
		ContextClickListener btn2 = new ContextClickListener(1, context2, this);
		viewBinding2.secondButton.setOnClickListener(btn2);
		DonationLinkListener btn3 = new DonationLinkListener(context2, this);
		viewBinding2.thirdButton.setOnClickListener(btn3);
	}
}
