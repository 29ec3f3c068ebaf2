package exam;

import android.view.KeyEvent;
import android.widget.TextView;

import renlalin.memo.core.modecommon.modes.common.memorization.answering.AnsExamTypingNumsWordsFragment;

/** The keyboard's action key enters the typed answer, as the forward button does. */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    private final AnsExamTypingNumsWordsFragment fragment;

    public EditorActionListener(AnsExamTypingNumsWordsFragment fragment, int action) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        fragment.forwardInput();
        return true;
    }
}
