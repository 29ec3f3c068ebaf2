/*
 * Binds a layout with a list and a save button under a root ConstraintLayout. The constructor maps
 * the two ids, hands the views to AbstractListSaveBinding and registers itself on the root. There
 * are no variables, so setVariable rejects every id and rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renlalin.memo.R;

public class ListSaveBinding extends AbstractListSaveBinding {

    public long mDirtyFlags = -1;

    /**
     * The ListView comes from R.id.list at slot 1 and the save button from slot 2; slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.list, 1);
        sViewIdMap.put(R.id.btnSave, 2);
    }

    public ListSaveBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIdMap));
    }

    private ListSaveBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // btnSave (slot 2) is passed before listView (slot 1) to match the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0, (Button) views[2], (ListView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        // Registers this binding on the root view under the dataBinding key, after the root's tag
        // has been cleared.
        root.setTag(R.id.dataBinding, this);
        // Leaves the binding dirty until the first executeBindings runs.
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called once the synchronized block has ended.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since there are no variables to set.
        return false;
    }
}
