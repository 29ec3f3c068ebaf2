/*
 * Binds a circle-menu dialog layout. A static table assigns seven view ids to slots 1 to 7,
 * mapBindings gathers those views plus the root into an array, and the private constructor casts
 * each slot and passes it to CircleMenuBindingBase. The layout has no variables or observed
 * fields, so the dirty flag is its only state: invalidateAll sets it and executeBindings clears it
 * without binding anything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class CircleMenuBinding extends CircleMenuBindingBase {
  /**
   * Id-to-slot table read by mapBindings; slot 0 is kept for the root, which has no entry here.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(renlalin.memo.R.id.txt_dia, 1);
    sViewsWithIds.put(renlalin.memo.R.id.etInputN, 2);
    sViewsWithIds.put(renlalin.memo.R.id.btn_yes, 3);
    sViewsWithIds.put(renlalin.memo.R.id.btn_no, 4);
    sViewsWithIds.put(renlalin.memo.R.id.cmFullDeckCardValue, 5);
    sViewsWithIds.put(renlalin.memo.R.id.cmShortDeckCardValue, 6);
    sViewsWithIds.put(renlalin.memo.R.id.cmCardSuit, 7);
  }

  public CircleMenuBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 8 covers the root plus the seven mapped ids; for example, btn_yes lands in
    // bindings[3] and is passed as btnYes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private CircleMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[3]
        , (com.ramotion.circlemenu.CircleMenuView) bindings[7]
        , (com.ramotion.circlemenu.CircleMenuView) bindings[5]
        , (com.ramotion.circlemenu.CircleMenuView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout.setTag(null);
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

  /**
   * This all-ones initializer runs right after the superclass constructor returns, and
   * invalidateAll in the constructor body then replaces it with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
