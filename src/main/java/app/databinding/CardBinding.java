/*
 * Binds the card layout. The constructor maps the inflated views into an array by id, hands them
 * to AbstractCardBinding and registers itself on the root view. The layout has no variables or
 * observed fields, so the dirty-flag methods only record whether a rebind was requested, and a
 * rebind writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renlalin.memo.R;

public class CardBinding extends AbstractCardBinding {
    public long mDirtyFlags = -1;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 stays free for
     * the root, which the constructor casts to CardView.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.ivCardNumberImage, 1);
        sViewIdMap.put(R.id.tvCardSerialNumber, 2);
        sViewIdMap.put(R.id.tvCardTitle, 3);
    }

    public CardBinding(DataBindingComponent bindingComponent, View root) {
        // The array length is 4: three mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIdMap));
    }

    private CardBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (CardView) views[0], (ImageView) views[1], (TextView) views[2], (TextView) views[3]);
        // Clears the tag on the root view once mapping has finished.
        cardView.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be looked up
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            // Any nonzero value counts as pending, and executeBindings sets it back to 0.
            mDirtyFlags = 1;
        }
        // Called after the lock has been released.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id; returning false reports the id as unknown.
        return false;
    }
}
