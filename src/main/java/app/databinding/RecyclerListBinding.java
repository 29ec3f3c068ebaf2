/*
 * Abstract binding that exposes an action button, a RecyclerView and a nested
 * ListItemLayoutBinding, storing each constructor argument in a public final field of the same
 * name, while ViewDataBinding keeps the component, root and observer count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

  public static final int ZERO;

  public final Button btnAction;
  public final RecyclerView recyclerView;
  public final ListItemLayoutBinding listItemLayout;

  static {
    ZERO = 0;
  }

  public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, RecyclerView recyclerView, ListItemLayoutBinding listItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.recyclerView = recyclerView;
    this.listItemLayout = listItemLayout;
  }
}
