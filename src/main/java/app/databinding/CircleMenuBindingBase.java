/*
 * Abstract base for the circle-menu binding; it receives every mapped view from the subclass but
 * keeps only the root ConstraintLayout in a field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ramotion.circlemenu.CircleMenuView;

public abstract class CircleMenuBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public CircleMenuBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, Button btnYes, CircleMenuView cmCardSuit, CircleMenuView cmFullDeckCardValue,
      CircleMenuView cmShortDeckCardValue, TextView etInputN, ConstraintLayout rootLayout,
      TextView txtDia) {
    super(_bindingComponent, _root, _localFieldCount);
    // The other seven view arguments are not stored in any field, so this binding exposes only
    // rootLayout.
    this.rootLayout = rootLayout;
  }
}
