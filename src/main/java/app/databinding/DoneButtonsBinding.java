/*
 * Binds the done-buttons layout: a text input, a current-value label and six done buttons under a
 * root ConstraintLayout. It uses the same id map and argument order as DoneButtonsAltBinding. With
 * no variables, executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renlalin.memo.R;

public class DoneButtonsBinding extends AbstractDoneButtonsBinding {
    public long mDirtyFlags = -1;

    /**
     * btnDone1 to btnDone6 sit at slots 3, 6, 4, 7, 5, 8, not in sequence, and the constructor
     * relies on that layout.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.tvTextInput, 1);
        sViewIdMap.put(R.id.tvCurrent, 2);
        sViewIdMap.put(R.id.btnDone1, 3);
        sViewIdMap.put(R.id.btnDone3, 4);
        sViewIdMap.put(R.id.btnDone5, 5);
        sViewIdMap.put(R.id.btnDone2, 6);
        sViewIdMap.put(R.id.btnDone4, 7);
        sViewIdMap.put(R.id.btnDone6, 8);
    }

    public DoneButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the array length: eight ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIdMap));
    }

    private DoneButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The slots are picked so the buttons arrive as btnDone1 to btnDone6, with tvCurrent (2)
        // before tvTextInput (1).
        super(bindingComponent, root, 0, (Button) views[3], (Button) views[6], (Button) views[4], (Button) views[7], (Button) views[5], (Button) views[8], (ConstraintLayout) views[0], (TextView) views[2], (TextView) views[1]);
        // Clears the tag on the parent's root layout after mapping.
        constraintLayout.setTag(null);
        // Lets this binding be found from its root view through the dataBinding tag key.
        root.setTag(R.id.dataBinding, this);
        // Starts dirty, so the first scheduled pass runs executeBindings.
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
            // Only the flag is reset; no view is written.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The rebind request is made outside the synchronized block.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so it always returns false.
        return false;
    }
}
