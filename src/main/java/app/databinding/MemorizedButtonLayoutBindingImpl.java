/*
 * Concrete binding for a layout of one button inside a FrameLayout root, with no variables or
 * observed fields. The public constructor maps two slots, the root at 0 and the button at 1
 * through the id table. The private constructor passes the button up, clears the root tag,
 * registers itself on the root and requests a rebind, which only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renlalin.memo.R;

public class MemorizedButtonLayoutBindingImpl extends MemorizedButtonLayoutBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnMemorized, 1);
  }

  public long dirtyFlags = -1;

  public MemorizedButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // The views are mapped once and handed in by index.
  private MemorizedButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent,
        root,
        0,
        ((Button) bindings[1]));
    ((FrameLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks a rebind as pending; 1 is the only bit this binding sets.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No variables are declared, so none can be set.
   */
  @Override public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
