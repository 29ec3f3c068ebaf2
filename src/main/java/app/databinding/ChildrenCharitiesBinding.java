/*
 * Abstract binding whose constructor receives eight views, two images and six text views, and
 * keeps the two text views passed as tvPrimary and tvSecondary as public fields, leaving the rest
 * of the setup to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChildrenCharitiesBinding extends ViewDataBinding {

  public static final int ZERO;

  public final TextView tvPrimary;
  public final TextView tvSecondary;

  static {
    ZERO = 0;
  }

  public ChildrenCharitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewFirst, ImageView imageViewSecond, TextView tvPrimary, TextView tvThird,
      TextView tvFourth, TextView tvFifth, TextView tvSecondary, TextView tvSixth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }
}
