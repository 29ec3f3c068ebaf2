/*
 * Finds the input field, hint, counter and forward button of the numbers and words answer screen,
 * and keeps an AnswerExamViewModel for callers to read back.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import exam.AnswerExamViewModel;
import renlalin.memo.R;

/** Binding of frag_ans_exam_numbers_words.xml (written by hand in place of the data binding compiler's output). */
public class FragAnsExamNumbersWordsBinding extends BindingBase {
    public final EditText etInputN;
    public final TextView tvHint;
    public final TextView tvCounter;
    public final Button btnForward;
    public AnswerExamViewModel mViewModel;

    public FragAnsExamNumbersWordsBinding(Object component, View root) {
        super(component, root);
        etInputN = root.findViewById(R.id.etInputN);
        tvHint = root.findViewById(R.id.tvHint);
        tvCounter = root.findViewById(R.id.tvCounter);
        btnForward = root.findViewById(R.id.btnForward);
    }

    /**
     * Only stores the reference: executeBindings does nothing, so no view changes when it is set.
     */
    public void setViewModel(AnswerExamViewModel viewModel) {
        mViewModel = viewModel;
    }
}
