/*
 * A second concrete binding for the same text, image and help contract, with the same five-slot id
 * table and the same steps: map views once, clear the root tag, register on the root under
 * R.id.dataBinding, then invalidateAll so a rebind is requested. It has no variables or observed
 * fields, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renlalin.memo.R;

public class ExamTextImageHelpBindingVariantImpl extends ExamTextImageHelpBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.messageTip, 1);
    sViewsWithIds.put(R.id.examText, 2);
    sViewsWithIds.put(R.id.examImage, 3);
    sViewsWithIds.put(R.id.button_help, 4);
  }

  public long dirtyFlags = -1;

  public ExamTextImageHelpBindingVariantImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // The views are mapped once and handed in by index.
  private ExamTextImageHelpBindingVariantImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent,
        root,
        0,
        ((Button) bindings[4]),
        ((ImageView) bindings[3]),
        ((ConstraintLayout) bindings[0]),
        ((TextView) bindings[2]),
        ((TextView) bindings[1]));
    this.rootLayout.setTag(null);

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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * No observers are registered, as the local field count is 0, so every field change returns
   * false.
   */
  @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Returns false for any id because this binding declares no variables to set.
   */
  @Override public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
