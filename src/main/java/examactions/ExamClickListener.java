/*
 * Ends the words-by-many exam from its button. The controller in the fragment's view model
 * finishes the run, and then the app moves to the calculations screen.
 */
package examactions;

import android.view.View;

import common.AppUtils;
import renlalin.memo.R;
import renlalin.memo.feature.words.memorization.exam.ExamWordsByManyFragment;

/** "Memorized" on the words-by-many exam: the run is saved and the calculations step follows. */
public final class ExamClickListener implements View.OnClickListener {
    private final ExamWordsByManyFragment fragment;

    public ExamClickListener(ExamWordsByManyFragment fragment, int action) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // finish runs before navigation, so the calculations screen opens only after the run has
        // been closed.
        fragment.getViewModel().examController.finish();
        AppUtils.findNavController(fragment).navigate(R.id.calculationsFragment);
    }
}
