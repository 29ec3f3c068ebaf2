/*
 * Supplies ViewDataBinding's plumbing with every data step a no-op: variables are refused, field
 * changes are ignored and nothing is pending, so subclasses only look up their views.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings written by hand in place of the data binding compiler's output: the app's
 * layouts bind no expressions, so there is never anything pending.
 */
public abstract class BindingBase extends ViewDataBinding {
    protected BindingBase(Object component, View root) {
        // Zero is the count of observed local fields, matching onFieldChange having nothing to
        // handle.
        super(component, root, 0);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
