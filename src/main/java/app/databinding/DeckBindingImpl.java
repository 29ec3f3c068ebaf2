/*
 * Binds a layout whose root is itself a RecyclerView to ListBindingBase. There are no variables or
 * observed fields, so the binding cycle only sets and clears a dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import renlalin.memo.R;

public class DeckBindingImpl extends ListBindingBase  {


    //region ViewDataBinding
    public long mDirtyFlags = -1L;
    /**
     * mapBindings is given one slot and no id table, so only slot 0, the root, is filled and then
     * cast to RecyclerView. A root of any other type fails that cast.
     */
    public DeckBindingImpl(DataBindingComponent bindingComponent, View view) { super(bindingComponent, view, 0, (RecyclerView) mapBindings(bindingComponent, view, 1, null, null)[0]); recyclerView.setTag(null); view.setTag(R.id.dataBinding, this); invalidateAll(); }
    @Override public void invalidateAll() { synchronized(this) {  mDirtyFlags = 1L;  }requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized(this) { if(mDirtyFlags != 0L) { return true; } }return false; }
    /**
     * There is nothing to bind, so executing only clears the pending flag under the lock.
     */
    @Override public void executeBindings() { synchronized(this) { mDirtyFlags= 0L;} }
    @Override public boolean onFieldChange(int localFieldId,Object object,int fieldId) { switch(localFieldId){ default: return false; } }
    @Override public boolean setVariable(int variableId,Object variable) { return false; }
    //endregion

}
