/*
 * Abstract binding that exposes a single button, btnMemorized, and passes the component, root view
 * and observer count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class MemorizedButtonLayoutBinding extends ViewDataBinding {

  public static final int ZERO;

  public final Button btnMemorized;

  static {
    ZERO = 0;
  }

  public MemorizedButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMemorized) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMemorized = btnMemorized;
  }
}
