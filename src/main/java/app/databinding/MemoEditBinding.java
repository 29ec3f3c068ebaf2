/*
 * Declares the views of an edit form: two text input fields with their input layouts and
 * containers, a save button, a check box, and five included sub-layout bindings typed as
 * SettingsBindingBase, AnswerModeBinding, CheckBoxBinding, ElementHowManyObjBinding and
 * MemorizingModeLayoutBinding. A subclass resolves these from the inflated tree and passes them
 * in. The constructor keeps them as final fields and hands the root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MemoEditBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public final Button btnSave;
    public final MaterialCheckBox checkboxRemember;
    public final TextInputEditText tietFirst;
    public final TextInputEditText tietSecond;
    public final SettingsBindingBase includeObjCount;
    /**
     * The answer-mode include is an AnswerModeBinding, so its buttons and toggle group are reached
     * through this field.
     */
    public final AnswerModeBinding includeTrainingMode;
    /**
     * This is a plain CheckBoxBinding rather than a ViewDataBinding, so it has no pending-binding
     * state of its own.
     */
    public final CheckBoxBinding includeCheckBox;
    public final ElementHowManyObjBinding includeHowManyObj;
    public final MemorizingModeLayoutBinding includeAutoNext;
    public final ConstraintLayout layoutFirst;
    public final ConstraintLayout layoutSecond;
    public final TextInputLayout tilFirst;
    public final TextInputLayout tilSecond;

    /**
     * A subclass must pass the arguments in this order. Swapping two of the same type, such as the
     * first and second input fields or the two layouts, would still compile but bind the wrong
     * views.
     */
    public MemoEditBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, MaterialCheckBox checkboxRemember, TextInputEditText tietFirst, TextInputEditText tietSecond, SettingsBindingBase includeObjCount, AnswerModeBinding includeTrainingMode, CheckBoxBinding includeCheckBox, ElementHowManyObjBinding includeHowManyObj, MemorizingModeLayoutBinding includeAutoNext, ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, ScrollView scrollView, TextInputLayout tilFirst, TextInputLayout tilSecond, TextView tvMemoHint) { super(_bindingComponent, _root, _localFieldCount);this.btnSave = btnSave;this.checkboxRemember = checkboxRemember;this.tietFirst = tietFirst;this.tietSecond = tietSecond;this.includeObjCount = includeObjCount;this.includeTrainingMode = includeTrainingMode;this.includeCheckBox = includeCheckBox;this.includeHowManyObj = includeHowManyObj;this.includeAutoNext = includeAutoNext;this.layoutFirst = layoutFirst;this.layoutSecond = layoutSecond;this.tilFirst = tilFirst;this.tilSecond = tilSecond; }
}
