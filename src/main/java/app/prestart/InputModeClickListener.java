/*
 * Click handler for the two answer-input buttons. It records whether keyboard input is chosen,
 * marks the matching button in the toggle group and then runs a caller-supplied action. kind 0
 * selects keyboard input and any other value selects non-keyboard input, with button expected to
 * be the one for that mode.
 */
package app.prestart;

import android.view.View;
import android.widget.Button;

import app.memorise.Preferences;

import com.google.android.material.button.MaterialButtonToggleGroup;

import kotlin.jvm.functions.Function0;

public final class InputModeClickListener implements View.OnClickListener {
    public final Preferences prefRepo;
    public final MaterialButtonToggleGroup toggleGroup;
    public final Button button;
    public final Function0 action;
    public final int kind;

    @Override
    public final void onClick(View view) {
        // Both branches run the same three steps in the same order; only the boolean passed to
        // setKeyboardInput differs.
        switch (kind) {
            case 0: {
                Preferences sPrefRepo = this.prefRepo;
                MaterialButtonToggleGroup tglGrEnterAnsMode = this.toggleGroup;
                Button btnSetInputKeyboard = this.button;
                Function0 actionForClickRbtnAnsByType = this.action;
                sPrefRepo.setKeyboardInput(true);
                // check(id) selects that button in the group, keeping the group in step with the
                // stored mode before the action runs.
                tglGrEnterAnsMode.check(btnSetInputKeyboard.getId());
                actionForClickRbtnAnsByType.invoke();
                return;
            }
            default: {
                Preferences sPrefRepo = this.prefRepo;
                MaterialButtonToggleGroup tglGrEnterAnsMode = this.toggleGroup;
                Button btnSetInputChoose = this.button;
                Function0 actionForClickRbtnAnsByChoose = this.action;
                sPrefRepo.setKeyboardInput(false);
                tglGrEnterAnsMode.check(btnSetInputChoose.getId());
                actionForClickRbtnAnsByChoose.invoke();
                return;
            }
        }
    }

    public InputModeClickListener(Preferences prefRepo, MaterialButtonToggleGroup toggleGroup, Button button, Function0 action, int kind) {
        this.kind = kind;
        this.prefRepo = prefRepo;
        this.toggleGroup = toggleGroup;
        this.button = button;
        this.action = action;
    }
}
