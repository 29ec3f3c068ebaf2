/*
 * Binds one product row whose layout root is the TextView itself, so productText is the root. A
 * root of any other type makes the cast throw ClassCastException.
 */
package donationbinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import databinding.BindingBase;

/** Binding of google_play_product_item (one product row), written by hand; it binds no variables. */
public class GooglePlayProductItemBindingImpl extends BindingBase {
	public final TextView productText;

	public GooglePlayProductItemBindingImpl(DataBindingComponent component, View root) {
		super(component, root);
		productText = (TextView) root;
	}
}
