/*
 * Concrete binding for the charities layout, which declares no variables or observed fields. The
 * public constructor maps the view tree once into a nine-slot array, with the ScrollView root in
 * slot 0 and slots 1 to 8 filled from the id table. The private constructor casts those slots into
 * the parent constructor, and the dirty flag only records whether a rebind is pending.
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

public class ChildrenCharitiesBindingImpl extends ChildrenCharitiesBinding {

  /**
   * Maps each view id to its slot in the binding array; tvAfricanChildrenFundLink lands in slot 3
   * and is passed as tvPrimary, and tvChildrenIncorporatedLink in slot 7 becomes tvSecondary.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAfricanChildrensFundTitle, 1);
    sViewsWithIds.put(R.id.tvAfricanChildrensFundDescription, 2);
    sViewsWithIds.put(R.id.tvAfricanChildrenFundLink, 3);
    sViewsWithIds.put(R.id.imageViewAfricanChildren, 4);
    sViewsWithIds.put(R.id.tvChildrenIncorporatedTitle, 5);
    sViewsWithIds.put(R.id.tvChildrenIncorporatedDescription, 6);
    sViewsWithIds.put(R.id.tvChildrenIncorporatedLink, 7);
    sViewsWithIds.put(R.id.imageViewChildrenIncorporated, 8);
  }

  /**
   * Starts with all bits set, so a rebind counts as pending until invalidateAll narrows it to 1
   * and executeBindings clears it.
   */
  public long dirtyFlags = -1;

  public ChildrenCharitiesBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  // The views are mapped once and handed in by index.
  private ChildrenCharitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent,
        root,
        0,
        ((ImageView) bindings[4]),
        ((ImageView) bindings[8]),
        ((TextView) bindings[3]),
        ((TextView) bindings[2]),
        ((TextView) bindings[1]),
        ((TextView) bindings[6]),
        ((TextView) bindings[7]),
        ((TextView) bindings[5]));
    ((ScrollView) bindings[0]).setTag(null);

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
