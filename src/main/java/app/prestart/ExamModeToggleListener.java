package app.prestart;

import android.widget.CompoundButton;

import app.clicks.PrefUtils;
import app.memorise.Preferences;

import lb.a_2;

public final class ExamModeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Preferences prefRepo;
    public final a_2 trainingAction;
    public final a_2 examAction;

    @Override
    public final void onCheckedChanged(CompoundButton toggle, boolean isChecked) {
        Preferences sPrefRepo = this.prefRepo;
        a_2 actionForTraining = this.trainingAction;
        a_2 actionForExam = this.examAction;
        // Checked means training mode. The flag is stored before either action runs.
        PrefUtils.putBoolean(sPrefRepo.prefs, "is_training_mode?", isChecked);
        if (isChecked) {
            actionForTraining.b();
        } else {
            actionForExam.b();
        }

    }

    public ExamModeToggleListener(Preferences prefRepo, a_2 trainingAction, a_2 examAction) {
        this.prefRepo = prefRepo;
        this.trainingAction = trainingAction;
        this.examAction = examAction;
    }

}
