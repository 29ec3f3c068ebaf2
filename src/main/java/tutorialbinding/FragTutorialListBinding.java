/*
 * Data binding for a layout whose root is a ListView and which has no variables. The constructor
 * hands the list to the superclass, tags the root with this binding and marks it dirty. The only
 * state is a word of dirty flags guarded by the binding's own lock: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package tutorialbinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renlalin.memo.R;

/**
 * The root of this layout is the ListView itself. No id map is passed, and mapBindings is asked
 * for a single slot, slot 0.
 */
public class FragTutorialListBinding extends AbstractListBinding {
    public long mDirtyFlags = -1;

    public FragTutorialListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings with a count of 1 returns one slot, which holds the root list cast here;
        // passing it to super sets the listView field that the next line uses.
        super(bindingComponent, root, 0, (ListView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Order matters here: super sets the field first, the tags change next, and invalidateAll
        // runs last.
        listView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables or observed fields, a rebind has nothing to set and only clears
            // the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
