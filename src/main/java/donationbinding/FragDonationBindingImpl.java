/*
 * Concrete donation binding that only forwards the component and root to FragDonationBinding's
 * lookups.
 */
package donationbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** frag_donation binds no variables. */
public class FragDonationBindingImpl extends FragDonationBinding {
	public FragDonationBindingImpl(DataBindingComponent component, View root) {
		super(component, root);
	}
}
