/*
 * Fills the CoinsBinding fields from a layout whose root is a ScrollView. Three ids map to slots 1
 * to 3, and the private constructor passes slot 3 as the RecyclerView and slots 2 and 1 as the
 * first and second text views. No variables exist, so the rest only tracks a pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import renlalin.memo.R;

public class DonutShopBindingImpl extends CoinsBinding {
    //region ViewDataBinding
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ScrollView, so with ids in slots 1 to 3 mapBindings needs an array of
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDonut, 1);
        sViewsWithIds.put(R.id.memoCoins, 2);
        sViewsWithIds.put(R.id.inapp_inventory, 3);
    }
    public long mDirtyFlags = -1L;
    public DonutShopBindingImpl(DataBindingComponent bindingComponent, View view) { this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds)); }
    /**
     * The root is cast to ScrollView only so its tag can be cleared. The view then carries this
     * binding under R.id.dataBinding, and invalidateAll schedules the first bind.
     */
    private DonutShopBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) { super(bindingComponent, view, 0, (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]); ((ScrollView) bindings[0]).setTag(null); view.setTag(R.id.dataBinding, this); invalidateAll(); }
    @Override public void invalidateAll() { synchronized(this) {  mDirtyFlags = 1L;  }requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized(this) { if(mDirtyFlags != 0L) { return true; } }return false; }
    /**
     * There is nothing to set, so the dirty flag is simply cleared under the lock.
     */
    @Override public void executeBindings() { synchronized(this) { mDirtyFlags= 0L;} }
    @Override public boolean onFieldChange(int localFieldId,Object object,int fieldId) { switch(localFieldId){ default: return false; } }
    @Override public boolean setVariable(int variableId,Object variable) { return false; }
    //endregion
}
