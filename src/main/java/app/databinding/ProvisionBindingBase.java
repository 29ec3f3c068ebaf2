/*
 * Abstract base that stores a provision form's done button, its four edit texts and their four
 * TextInputLayouts, each in a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProvisionBindingBase extends ViewDataBinding {
  /**
   * Set in a static block, so it is not a compile-time constant.
   */
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  /**
   * The subclass fills this from slot 11 of its bindings array.
   */
  @NonNull
  public final Button btnProvDoneM;

  @NonNull
  public final TextInputEditText etEx1m;

  @NonNull
  public final TextInputEditText etEx2m;

  @NonNull
  public final TextInputEditText etEx3m;

  @NonNull
  public final TextInputEditText etEx4m;

  /**
   * layoutEx1m to layoutEx4m are filled, in order, from the parameters textInputLayout to
   * textInputLayout4.
   */
  @NonNull
  public final TextInputLayout layoutEx1m;

  @NonNull
  public final TextInputLayout layoutEx2m;

  @NonNull
  public final TextInputLayout layoutEx3m;

  @NonNull
  public final TextInputLayout layoutEx4m;

  public ProvisionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProvDoneM, TextInputEditText etEx1m, TextInputEditText etEx2m,
      TextInputEditText etEx3m, TextInputEditText etEx4m, ScrollView scrollView3,
      TextView tvCardTitle, TextInputLayout textInputLayout, TextInputLayout textInputLayout2,
      TextInputLayout textInputLayout3, TextInputLayout textInputLayout4) {
    // scrollView3 and tvCardTitle are taken as arguments but kept in no field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProvDoneM = btnProvDoneM;
    this.etEx1m = etEx1m;
    this.etEx2m = etEx2m;
    this.etEx3m = etEx3m;
    this.etEx4m = etEx4m;
    this.layoutEx1m = textInputLayout;
    this.layoutEx2m = textInputLayout2;
    this.layoutEx3m = textInputLayout3;
    this.layoutEx4m = textInputLayout4;
  }
}
