/*
 * Binds a layout whose root view is itself the RecyclerView. There are no variables, so the dirty
 * flag that invalidateAll sets and executeBindings clears is its only state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class RecyclerBinding extends RecyclerBindingBase {

  public RecyclerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // With a count of 1 and no id table, mapBindings returns only the root at index 0, which is
    // cast to RecyclerView.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    // recyclerView is the root here, so this clears the root's own tag.
    this.recyclerView.setTag(null);
    root.setTag(renlalin.memo.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
