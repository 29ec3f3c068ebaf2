/*
 * Abstract binding that holds the views of a setup screen: three buttons, a reverse-order
 * checkbox, a button toggle group, the root ConstraintLayout and five nested bindings for the
 * included option blocks, namely memorizing mode, answer mode, how many objects, auto next and the
 * exam-or-training checkbox. The constructor receives fourteen views and bindings and keeps eleven
 * of them as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class MemorizeWordsFromBinding extends ViewDataBinding {

  public static final int ZERO;

  public final Button btnPreStartGo;
  public final Button btnSetWordsFrom4bk;
  public final Button btnSetWordsFromDictionary;
  public final MaterialCheckBox checkboxReverseOrder;
  /**
   * Nested binding for the auto-next block, typed as SettingsBindingBase to match the cast used
   * for slot 6 in MemorizeWordsFromBindingImpl.
   */
  public final SettingsBindingBase autoNextObjLayout;
  public final AnswerModeBinding enterAnswerLayout;
  /**
   * Built with CheckBoxBinding.bind from a plain view rather than taken from the include table,
   * and null when that view is absent.
   */
  public final CheckBoxBinding includeExamOrTrainingLayout;
  public final ElementHowManyObjBinding howManyObjLayout;
  public final MemorizingModeLayoutBinding memorizingModeLayout;
  public final ConstraintLayout rootLayout;
  public final MaterialButtonToggleGroup toggleGroupRememberWordsFrom;

  static {
    ZERO = 0;
  }

  /**
   * Parameter order must match the casts in MemorizeWordsFromBindingImpl's private constructor,
   * which feeds each argument from a fixed slot of the mapped array.
   */
  public MemorizeWordsFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPreStartGo, Button btnSetWordsFrom4bk, Button btnSetWordsFromDictionary,
      MaterialCheckBox checkboxReverseOrder, SettingsBindingBase autoNextObjLayout,
      AnswerModeBinding enterAnswerLayout, CheckBoxBinding includeExamOrTrainingLayout,
      ElementHowManyObjBinding howManyObjLayout, MemorizingModeLayoutBinding memorizingModeLayout,
      ConstraintLayout rootLayout, ConstraintLayout memorizeFromConstraintLayout,
      ScrollView scrollView2, MaterialButtonToggleGroup toggleGroupRememberWordsFrom,
      TextView tvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPreStartGo = btnPreStartGo;
    this.btnSetWordsFrom4bk = btnSetWordsFrom4bk;
    this.btnSetWordsFromDictionary = btnSetWordsFromDictionary;
    this.checkboxReverseOrder = checkboxReverseOrder;
    this.autoNextObjLayout = autoNextObjLayout;
    this.enterAnswerLayout = enterAnswerLayout;
    this.includeExamOrTrainingLayout = includeExamOrTrainingLayout;
    this.howManyObjLayout = howManyObjLayout;
    this.memorizingModeLayout = memorizingModeLayout;
    this.rootLayout = rootLayout;
    this.toggleGroupRememberWordsFrom = toggleGroupRememberWordsFrom;
  }
}
