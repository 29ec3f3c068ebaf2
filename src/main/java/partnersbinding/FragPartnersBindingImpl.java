package partnersbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** frag_partners binds no variables: a rebind only clears the pending flag. */
public class FragPartnersBindingImpl extends FragPartnersBinding {
	private boolean dirty = true;

	public FragPartnersBindingImpl(DataBindingComponent component, View root) {
		super(component, root);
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
