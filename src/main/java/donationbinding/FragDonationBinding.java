/*
 * Abstract base of the donation screen binding. It finds the text, the product list and three
 * buttons by id in the root. FragDonationBindingImpl is the concrete subclass that gets built.
 */
package donationbinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingBase;
import renlalin.memo.R;

/** Binding of frag_donation, written by hand in place of the data binding compiler's. */
public abstract class FragDonationBinding extends BindingBase {
	public final TextView donutText;
	public final RecyclerView inappInventory;
	/**
	 * The three buttons are typed as plain View, so button-specific calls need a cast.
	 */
	public final View firstButton;
	public final View secondButton;
	public final View thirdButton;

	protected FragDonationBinding(Object component, View root) {
		super(component, root);
		donutText = root.findViewById(R.id.donutText);
		inappInventory = root.findViewById(R.id.inappInventory);
		firstButton = root.findViewById(R.id.firstButton);
		secondButton = root.findViewById(R.id.secondButton);
		thirdButton = root.findViewById(R.id.thirdButton);
	}
}
