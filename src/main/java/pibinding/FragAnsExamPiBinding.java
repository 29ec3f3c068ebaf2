/*
 * Typed holder for the pi answering screen's input field, hint, counter and enter button, found
 * once by id, plus the view model that the screen sets.
 */
package pibinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import databinding.BindingBase;
import renlalin.memo.R;
import viewmodel.AnsExamTypingPiViewModel;

/** Binding of frag_ans_exam_pi.xml. */
public class FragAnsExamPiBinding extends BindingBase {
    public final EditText etInputN;
    public final TextView tvHint;
    public final TextView tvCounter;
    public final Button btnEnter;
    public AnsExamTypingPiViewModel viewModel;

    public FragAnsExamPiBinding(Object component, View root) {
        super(component, root);
        etInputN = root.findViewById(R.id.etInputN);
        tvHint = root.findViewById(R.id.tvHint);
        tvCounter = root.findViewById(R.id.tvCounter);
        btnEnter = root.findViewById(R.id.btnEnter);
    }

    public void setViewModel(AnsExamTypingPiViewModel viewModel) {
        // Only stores the reference; no view is updated from it here, so the screen itself reads
        // viewModel and writes the views.
        this.viewModel = viewModel;
    }
}
