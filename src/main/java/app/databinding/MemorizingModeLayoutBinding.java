/*
 * Abstract binding that exposes the btnByMany and btnByOne buttons, their
 * MaterialButtonToggleGroup and the root ConstraintLayout as public final fields. Subclasses
 * supply these views, along with a text view, through the constructor after mapping the layout,
 * and ViewDataBinding receives the component, root and observer count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class MemorizingModeLayoutBinding extends ViewDataBinding {

  public final Button btnByMany;
  public final Button btnByOne;
  public final ConstraintLayout rootLayout;
  public final MaterialButtonToggleGroup toggleGroupRememberBy;

  public MemorizingModeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnByMany, Button btnByOne, ConstraintLayout rootLayout,
      MaterialButtonToggleGroup toggleGroupRememberBy, TextView tvRememberWith) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnByMany = btnByMany;
    this.btnByOne = btnByOne;
    this.rootLayout = rootLayout;
    this.toggleGroupRememberBy = toggleGroupRememberBy;
  }
}
