/*
 * Forwards the keyboard action to the typing screen given at construction, casting that screen to
 * the type that the action value selects.
 */
package exam;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import renlalin.memo.core.modecommon.modes.common.memorization.answering.AnsExamTypingNumsWordsFragment;
import renlalin.memo.feature.pi.memorization.answering.AnsExamTypingPiFragment;

/**
 * The keyboard's action key enters the typed answer, as the screen's enter button does: action 0
 * on the numbers and words typing screen, 1 on the pi typing screen.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    private final Fragment fragment;
    private final int action;

    public EditorActionListener(Fragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any action value other than 1 goes to the numbers and words screen. A fragment of the
        // wrong type makes the cast throw ClassCastException.
        if (action == 1) {
            ((AnsExamTypingPiFragment) fragment).handleInput();
        } else {
            ((AnsExamTypingNumsWordsFragment) fragment).forwardInput();
        }
        // Returning true consumes every action id, including calls with a null event, so the
        // keyboard's default handling does not run.
        return true;
    }
}
