/*
 * Abstract base for a settings layout. It stores the root ConstraintLayout, a SwitchMaterial, and
 * a text input with its TextInputLayout, all in final fields that the constructor assigns once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SettingsBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwitchMaterial switchView;

  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final TextInputLayout inputLayout;

  public SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SwitchMaterial switchView, TextInputEditText inputEdit,
      TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.switchView = switchView;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
  }
}
