/*
 * Wires up an about screen whose root is a ScrollView, and passes its logo image and three text
 * views to the parent binding's constructor. The public constructor has mapBindings collect five
 * views into an array, placing each id at its index from sViewsWithIds. The private constructor
 * casts those views into place, tags the root with this binding and marks everything dirty. No
 * data reaches the views, so a rebind only clears dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renlalin.memo.R;

public class AboutBinding extends BaseBinding {

    /**
     * Maps each layout id to its array index; index 0 holds the root ScrollView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 1L; every
     * later read or write holds this instance's lock.
     */
    public long dirtyFlags = -1L;

    public AboutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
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
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.youCanFindUsOn, 2);
        sViewsWithIds.put(R.id.tvLinkToGooglePlay, 3);
        sViewsWithIds.put(R.id.tv_link_discord, 4);
    }
}
