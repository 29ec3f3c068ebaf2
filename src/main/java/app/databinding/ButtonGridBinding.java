/*
 * Abstract binding that exposes a primary button and a grid view as public final fields, set from
 * constructor arguments after a subclass has located them, while ViewDataBinding keeps the
 * component, root and observer count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonGridBinding extends ViewDataBinding {

  public static final int ZERO;

  public final Button btnPrimary;
  public final GridView gridView;

  static {
    ZERO = 0;
  }

  public ButtonGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPrimary, GridView gridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.gridView = gridView;
  }
}
