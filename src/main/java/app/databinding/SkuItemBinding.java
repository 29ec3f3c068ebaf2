/*
 * Binds a product item card. An id table maps the title, price, guideline, image and description
 * to slots 1 to 5, and mapBindings returns a six-slot array with the CardView root at slot 0. The
 * private constructor casts each slot and passes it to SkuItemBindingBase. There are no variables,
 * so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class SkuItemBinding extends SkuItemBindingBase {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(renlalin.memo.R.id.sku_title, 1);
    sViewsWithIds.put(renlalin.memo.R.id.sku_price, 2);
    sViewsWithIds.put(renlalin.memo.R.id.guideline, 3);
    sViewsWithIds.put(renlalin.memo.R.id.sku_image, 4);
    sViewsWithIds.put(renlalin.memo.R.id.sku_description, 5);
  }

  public SkuItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the CardView root plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private SkuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments run from slot 3 (guideline) down to slot 1 (title), matching the superclass
    // parameter order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
    // Attaching the binding as a keyed tag lets it be read back from the root view.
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
