/*
 * Binds a grid screen with a done button. mapBindings fills three slots: the root ConstraintLayout
 * at 0, the grid at 1 and the button at 2, and the private constructor passes the button and grid
 * to ButtonGridBinding. It then clears the root's tag, registers itself on the root and
 * invalidates so a rebind is queued. Nothing is bound to views, so executeBindings only clears
 * dirtyFlags and onFieldChange reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renlalin.memo.R;

public class ReCheckManyBinding extends ButtonGridBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public ReCheckManyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ReCheckManyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (GridView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static
    {
        sViewsWithIds.put(R.id.gridViewReCheckDeck, 1);
        sViewsWithIds.put(R.id.btnDoneMany, 2);
    }
}
