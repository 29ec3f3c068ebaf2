/*
 * Abstract binding base holding a single RecyclerView in a final public field, which the
 * constructor sets once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
  /**
   * Assigned in a static block, so callers read it at runtime rather than inlining it.
   */
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
