/*
 * Data binding for the tutorial pager layout, which has no variables. The public constructor
 * collects the root and three id-mapped views into slots, and the private one passes them to the
 * superclass, clears the root's tag and tags the root view with this binding. invalidateAll sets
 * the dirty flags to 1 and requests a rebind, and executeBindings clears them under the same lock
 * that hasPendingBindings reads them with.
 */
package tutorialbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import renlalin.memo.R;

/**
 * Binds the tutorial pager layout. Slot 0 is the root ConstraintLayout, and slots 1 to 3 hold the
 * tab strip, the pager and the progress text.
 */
public class FragmentTutorialBinding extends TabsBaseBinding {
    /**
     * Starts at -1 with every bit set, so a new binding reports pending work until executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; the static block fills
     * it before any instance can pass it to mapBindings.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.tab_layout, 1);
        sViewIdMap.put(R.id.pager, 2);
        sViewIdMap.put(R.id.tvTutorialProgress, 3);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this layout has no variable with the id.
        return false;
    }

    public FragmentTutorialBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 4 is the root plus the three ids in sViewIdMap. Every slot number must stay
        // below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIdMap));
    }

    private FragmentTutorialBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the superclass order, not slot order: pager (2), then tabs (1), then
        // progress text (3).
        super(bindingComponent, root, 0, (ViewPager2) views[2], (TabLayout) views[1], (TextView) views[3]);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, once the superclass holds the views and the root carries this binding, so the
        // rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
