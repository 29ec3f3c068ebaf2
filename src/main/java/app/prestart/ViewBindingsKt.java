/*
 * Static helpers that restore saved settings into pre-start screen widgets and attach listeners
 * that keep those settings updated. Each one reads the Preferences holder, sets the widget's
 * starting state and wires a listener; whether the listener is attached before or after the
 * starting state decides whether restoring fires it.
 */
package app.prestart;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.memorise.Preferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import renlalin.memo.R;

public final class ViewBindingsKt {
   public static final void bindTimePerObjectSwitch(final Preferences sPrefRepo, SwitchMaterial timePerObjectSwitch, final TextInputLayout timePerObjectLayout, TextInputEditText timePerObjectText, final Context context) {
      Intrinsics.checkNotNullParameter(sPrefRepo, "sPrefRepo");
      // The switch listener is attached before setChecked below, so restoring the saved state runs
      // it whenever the stored value differs from the switch's current state.
      timePerObjectSwitch.setOnCheckedChangeListener(new TimeLimitToggleListener(timePerObjectLayout, sPrefRepo));
      timePerObjectText.addTextChangedListener((new TextWatcher() {
         public void afterTextChanged(Editable s) {
            String res = String.valueOf(s);
            // Accept only values from 0.1 up to (but not including) 100
            if (res.length() != 0 && !Intrinsics.areEqual(res, ".") && !(Float.parseFloat(res) < 0.1) && !(Float.parseFloat(res) >= 100.0F)) {
               timePerObjectLayout.setErrorEnabled(false);
               timePerObjectLayout.setError(null);
               Preferences prefRepo = sPrefRepo;
               float timePerObject = Float.parseFloat(String.valueOf(s));
               SharedPreferences.Editor editor = prefRepo.prefs.edit();
               editor.putFloat("float_time_per_one_obj", timePerObject).apply();
            } else {
               timePerObjectLayout.setErrorEnabled(true);
               timePerObjectLayout.setError(context.getString(R.string.error));
            }

         }

         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }

         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }
      }));
      // The watcher is already attached, so setting the stored value here runs it once, which
      // validates the value and writes it back to preferences.
      timePerObjectText.setText(String.valueOf(sPrefRepo.getTimePerObject()));
      if (sPrefRepo.isAutoNextObject()) {
         timePerObjectSwitch.setChecked(true);
         // Visibility 0 is VISIBLE and 8 is GONE, so the time field is shown only while
         // isAutoNextObject is true.
         timePerObjectLayout.setVisibility(0);
      } else {
         timePerObjectSwitch.setChecked(false);
         timePerObjectLayout.setVisibility(8);
      }

   }

   public static final void bindCheckBoxSetting(final Preferences sPrefRepo, final MaterialCheckBox checkBoxSetting) {
      Intrinsics.checkNotNullParameter(sPrefRepo, "sPrefRepo");
      // The checked state is restored before the listener is attached, so the restore does not
      // trigger CheckedChangeListener.
      checkBoxSetting.setChecked(sPrefRepo.isReverseRecallMode());
      checkBoxSetting.setOnCheckedChangeListener(new CheckedChangeListener(sPrefRepo));
   }

   public static final void bindCheckBoxWithActions(final MaterialCheckBox checkBox, final Preferences sPrefRepo, final Function0<Unit> examModeFun, final Function0<Unit> trainingModeFun) {
      Intrinsics.checkNotNullParameter(sPrefRepo, "sPrefRepo");
      // Here the listener is attached first, so the setChecked below reaches
      // ExamModeToggleListener whenever the stored training mode differs from the box's current
      // state.
      checkBox.setOnCheckedChangeListener(new ExamModeToggleListener(sPrefRepo, trainingModeFun, examModeFun));
      checkBox.setChecked(sPrefRepo.isTrainingMode());
   }

   public static final void bindChoiceToggle(final Preferences sPrefRepo, MaterialButtonToggleGroup inputToggle, Button keyboardButton, Button choiceButton, final Function0<Unit> showKeyboard, final Function0<Unit> showChoice) {
      Intrinsics.checkNotNullParameter(sPrefRepo, "sPrefRepo");
      // The starting mode calls the matching show function directly, because checking the toggle
      // group does not go through the buttons' click listeners.
      if (sPrefRepo.isKeyboardInput()) {
         inputToggle.check(keyboardButton.getId());
         showKeyboard.invoke();
      } else {
         inputToggle.check(choiceButton.getId());
         showChoice.invoke();
      }

      keyboardButton.setOnClickListener(new InputModeClickListener(sPrefRepo, inputToggle, keyboardButton, showKeyboard, 0));
      choiceButton.setOnClickListener(new InputModeClickListener(sPrefRepo, inputToggle, choiceButton, showChoice, 1));
   }

   public static final void bindToggleWithLayouts(final Preferences sPrefRepo, MaterialButtonToggleGroup inputToggle, Button buttonOne, Button buttonMany, ConstraintLayout llPreStartNumbers, ConstraintLayout llViewNumbers) {
      Intrinsics.checkNotNullParameter(sPrefRepo, "sPrefRepo");
      // The restored layout is set without a transition, so the saved choice appears at once.
      if (sPrefRepo.isMemoriseByOneObject()) {
         inputToggle.check(buttonOne.getId());
         llViewNumbers.setVisibility(0);
      } else {
         inputToggle.check(buttonMany.getId());
         llViewNumbers.setVisibility(8);
      }

      buttonOne.setOnClickListener(new ToggleClickListener(llPreStartNumbers, llViewNumbers, inputToggle, buttonOne, sPrefRepo, 0));
      buttonMany.setOnClickListener(new ToggleClickListener(llPreStartNumbers, llViewNumbers, inputToggle, buttonMany, sPrefRepo, 1));
   }

   public static final void bindTextSetting(final Preferences sPrefRepo, final Context context, final TextInputLayout objCountLayout, final TextInputEditText objCountText) {
      Intrinsics.checkNotNullParameter(sPrefRepo, "sPrefRepo");
      // The text is set before the watcher is added, so ObjectCountWatcher does not run for the
      // restored count.
      objCountText.setText(sPrefRepo.getObjectCount());
      objCountText.addTextChangedListener(new ObjectCountWatcher(objCountLayout, context, sPrefRepo, objCountText));
   }

   public static final void fadeInButton(Button button) {
      // Starting at zero alpha before making the button visible keeps it from showing at full
      // opacity; the animator then starts on its own and fades the button in over 300 ms after a
      // 500 ms delay.
      button.setAlpha(0.0F);
      button.setVisibility(0);
      button.animate().alpha(1.0F).setStartDelay(500L).withStartAction(FadeInStartAction.INSTANCE).setDuration(300L);
   }
}
