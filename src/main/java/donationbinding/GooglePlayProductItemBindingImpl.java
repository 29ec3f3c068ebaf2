package donationbinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of google_play_product_item (one product row), written by hand; it binds no variables. */
public class GooglePlayProductItemBindingImpl extends ViewDataBinding {
	public final TextView productText;
	private boolean dirty = true;

	public GooglePlayProductItemBindingImpl(DataBindingComponent component, View root) {
		super(component, root, 0);
		productText = (TextView) root;
	}

	@Override
	protected void executeBindings() {
		dirty = false;
	}

	@Override
	public boolean hasPendingBindings() {
		return dirty;
	}

	@Override
	public void invalidateAll() {
		dirty = true;
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
