/*
 * Stores the training-mode switch state, then runs trainingAction when the switch is checked or
 * examAction when it is unchecked.
 */
package app.prestart;

import android.widget.CompoundButton;

import app.clicks.PrefUtils;
import app.memorise.Preferences;

import kotlin.jvm.functions.Function0;

public final class ExamModeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Preferences prefRepo;
    public final Function0 trainingAction;
    public final Function0 examAction;

    @Override
    public final void onCheckedChanged(CompoundButton toggle, boolean isChecked) {
        Preferences sPrefRepo = this.prefRepo;
        Function0 actionForTraining = this.trainingAction;
        Function0 actionForExam = this.examAction;
        // The flag is written before either action runs. Exactly one action runs per toggle, and
        // its return value is discarded.
        PrefUtils.putBoolean(sPrefRepo.prefs, "is_training_mode?", isChecked);
        if (isChecked) {
            actionForTraining.invoke();
        } else {
            actionForExam.invoke();
        }

    }

    public ExamModeToggleListener(Preferences prefRepo, Function0 trainingAction, Function0 examAction) {
        this.prefRepo = prefRepo;
        this.trainingAction = trainingAction;
        this.examAction = examAction;
    }

}
