/*
 * Abstract binding for a compact layout with one image and three text views; the constructor keeps
 * the first and second text views as public fields and hands the rest of the setup to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChildrenCharitiesCompactBinding extends ViewDataBinding {

  public static final int ZERO;

  public final TextView tvFirstText;
  public final TextView tvSecondText;

  static {
    ZERO = 0;
  }

  public ChildrenCharitiesCompactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView tvFirstText, TextView tvSecondText,
      TextView tvThirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirstText = tvFirstText;
    this.tvSecondText = tvSecondText;
  }
}
