/*
 * Concrete partners binding that adds nothing and passes the component and root straight to its
 * base.
 */
package partnersbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** frag_partners binds no variables. */
public class FragPartnersBindingImpl extends FragPartnersBinding {
	public FragPartnersBindingImpl(DataBindingComponent component, View root) {
		super(component, root);
	}
}
