/*
 * Binds a done-buttons layout that also carries two guidelines, a start and an end. The
 * constructor maps ten ids plus the root ConstraintLayout, passes the views to
 * AbstractGuidelineDoneButtonsBinding and registers itself on the root. There are no variables, so
 * the dirty flag only records that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renlalin.memo.R;

public class GuidelineDoneButtonsBinding extends AbstractGuidelineDoneButtonsBinding {
    public long mDirtyFlags = -1;

    /**
     * The guidelines take slots 1 and 2, and the buttons follow in sequence at slots 5 to 10.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.guidelineEnd, 1);
        sViewIdMap.put(R.id.guidelineStart, 2);
        sViewIdMap.put(R.id.tvTextInput, 3);
        sViewIdMap.put(R.id.tvCurrent, 4);
        sViewIdMap.put(R.id.btnDone1, 5);
        sViewIdMap.put(R.id.btnDone2, 6);
        sViewIdMap.put(R.id.btnDone3, 7);
        sViewIdMap.put(R.id.btnDone4, 8);
        sViewIdMap.put(R.id.btnDone5, 9);
        sViewIdMap.put(R.id.btnDone6, 10);
    }

    public GuidelineDoneButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: ten mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIdMap));
    }

    private GuidelineDoneButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Because the buttons are mapped in order, slots 5 to 10 pass straight through.
        // guidelineEnd (1) goes before guidelineStart (2), and tvCurrent (4) before tvTextInput
        // (3).
        super(bindingComponent, root, 0, (Button) views[5], (Button) views[6], (Button) views[7], (Button) views[8], (Button) views[9], (Button) views[10], (Guideline) views[1], (Guideline) views[2], (TextView) views[4], (TextView) views[3]);
        ((ConstraintLayout) views[0]).setTag(null);
        // Stores the binding on the root view under the dataBinding key, after the root's tag has
        // been cleared above.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind.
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
            // Only resets the flag; nothing is bound to the views.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Requested after the lock has been released.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so it returns false.
        return false;
    }
}
