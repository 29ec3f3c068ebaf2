/*
 * Binds a layout with a text input, a current-value label and six done buttons, and passes them to
 * AbstractDoneButtonsBinding in the order its constructor takes them. The id map and the argument
 * order are the same as in DoneButtonsBinding. The binding holds no variables, so its dirty flag
 * only records whether a rebind was requested.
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

public class DoneButtonsAltBinding extends AbstractDoneButtonsBinding {

    public long mDirtyFlags = -1;

    /**
     * This map fixes each view's slot number. Slot 0 is left for the root ConstraintLayout.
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



    public DoneButtonsAltBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIdMap));
    }

    private DoneButtonsAltBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The buttons are passed in btnDone1 to btnDone6 order, which the map spreads over slots
        // 3, 6, 4, 7, 5, 8. For example, btnDone2 is slot 6 and btnDone3 is slot 4. tvCurrent
        // (slot 2) is passed before tvTextInput (slot 1). Changing the map means changing these
        // indices.
        super(bindingComponent, root, 0, (Button) views[3], (Button) views[6], (Button) views[4], (Button) views[7], (Button) views[5], (Button) views[8], (ConstraintLayout) views[0], (TextView) views[2], (TextView) views[1]);
        // Clears the tag on the root layout held by the parent class.
        constraintLayout.setTag(null);
        // Registers this binding on the root view under the dataBinding key.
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending until executeBindings resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever handled.
        return false;
    }
}
