/*
 * Resolves the progress and question labels and six choice buttons of the vocabulary numbers
 * answer screen, each by its own id. The landscape binding extends this class, so both layouts
 * must keep these ids for the fields to be non-null.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import renlalin.memo.R;

/** Binding of frag_ans_exam_vocab_numbers.xml (written by hand in place of the data binding compiler's output). */
public class FragAnsExamVocabNumbersBinding2 extends BindingBase {
    public final TextView tvProgress;
    public final TextView tvQuestion;
    public final Button btnChoice1;
    public final Button btnChoice2;
    public final Button btnChoice3;
    public final Button btnChoice4;
    public final Button btnChoice5;
    public final Button btnChoice6;

    public FragAnsExamVocabNumbersBinding2(Object component, View root) {
        super(component, root);
        tvProgress = root.findViewById(R.id.tvProgress);
        tvQuestion = root.findViewById(R.id.tvQuestion);
        // The choices are six separate fields rather than an array, so each is addressed by name.
        btnChoice1 = root.findViewById(R.id.btnChoice1);
        btnChoice2 = root.findViewById(R.id.btnChoice2);
        btnChoice3 = root.findViewById(R.id.btnChoice3);
        btnChoice4 = root.findViewById(R.id.btnChoice4);
        btnChoice5 = root.findViewById(R.id.btnChoice5);
        btnChoice6 = root.findViewById(R.id.btnChoice6);
    }
}
