/*
 * Binds a form layout with four labelled text inputs and a done button. The id table puts each
 * input's layout and its edit text in adjacent slots, and mapBindings returns a 12-slot array with
 * the ConstraintLayout root at slot 0. The private constructor casts the slots and reorders them
 * into ProvisionBindingBase's parameter order. There are no variables, so the dirty flag that
 * invalidateAll sets and executeBindings clears is the only state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ProvisionBinding extends ProvisionBindingBase {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(renlalin.memo.R.id.scrollView3, 1);
    sViewsWithIds.put(renlalin.memo.R.id.tvCardTitle, 2);
    // Slots 3 and 4 pair tvEx1m with etEx1m. tvEx1m is cast to TextInputLayout below and ends up
    // in layoutEx1m, and slots 5 to 10 repeat the pattern for inputs 2 to 4.
    sViewsWithIds.put(renlalin.memo.R.id.tvEx1m, 3);
    sViewsWithIds.put(renlalin.memo.R.id.etEx1m, 4);
    sViewsWithIds.put(renlalin.memo.R.id.tvEx2m, 5);
    sViewsWithIds.put(renlalin.memo.R.id.etEx2m, 6);
    sViewsWithIds.put(renlalin.memo.R.id.tvEx3m, 7);
    sViewsWithIds.put(renlalin.memo.R.id.etEx3m, 8);
    sViewsWithIds.put(renlalin.memo.R.id.tvEx4m, 9);
    sViewsWithIds.put(renlalin.memo.R.id.etEx4m, 10);
    sViewsWithIds.put(renlalin.memo.R.id.btnProvDoneM, 11);
  }

  public ProvisionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the root plus the 11 mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ProvisionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The button (slot 11) goes first and the four layouts (slots 3, 5, 7 and 9) go last, matching
    // the superclass parameter order rather than slot order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (android.widget.ScrollView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
