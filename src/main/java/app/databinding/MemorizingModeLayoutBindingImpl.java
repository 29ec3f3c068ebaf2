/*
 * Concrete binding for the memorizing-mode block, which the setup screens cast from an include
 * slot, with no variables or observed fields of its own. The public constructor maps five slots,
 * the root at 0 and the text view, toggle group and both buttons at 1 to 4. The private one passes
 * them up, clears the root tag, attaches itself to the root and requests a rebind. A parent
 * binding reaches it through hasPendingBindings, executeBindings and invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

import renlalin.memo.R;

public class MemorizingModeLayoutBindingImpl extends MemorizingModeLayoutBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvRememberWith, 1);
    sViewsWithIds.put(R.id.tglGrRememberByMode, 2);
    sViewsWithIds.put(R.id.btnByOne, 3);
    sViewsWithIds.put(R.id.btnByMany, 4);
  }

  /**
   * Starts fully set; invalidateAll narrows it to 1 and executeBindings clears it to 0, which is
   * when hasPendingBindings turns false.
   */
  public long dirtyFlags = -1;

  public MemorizingModeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // The views are mapped once and handed in by index.
  private MemorizingModeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent,
        root,
        0,
        ((Button) bindings[4]),
        ((Button) bindings[3]),
        ((ConstraintLayout) bindings[0]),
        ((MaterialButtonToggleGroup) bindings[2]),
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
   * This layout declares no variables, so none is accepted.
   */
  @Override public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
