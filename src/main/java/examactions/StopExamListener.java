/*
 * Ends the figures answering step: the view model's finishInput runs, then the app navigates to
 * the figures re-check. The static finish is the one path for this. Both the button here and
 * ItemClickHandler use it, the latter once the last figure is answered.
 */
package examactions;

import android.view.View;

import common.AppUtils;
import renlalin.memo.R;
import renlalin.memo.feature.figures.memorization.answering.AnsExamChoosingFiguresFragment;

/** "Finish" on the figures answering screen: the figures not answered yet stay unanswered. */
public final class StopExamListener implements View.OnClickListener {
    private final AnsExamChoosingFiguresFragment fragment;

    public StopExamListener(AnsExamChoosingFiguresFragment fragment, int action) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        finish(fragment);
    }

    /** The answers are saved and the re-check opens. */
    public static void finish(AnsExamChoosingFiguresFragment fragment) {
        fragment.getViewModel().finishInput();
        AppUtils.findNavController(fragment).navigate(R.id.action_ansExamChoosingFiguresFragment_to_figuresReCheckFragment);
    }
}
