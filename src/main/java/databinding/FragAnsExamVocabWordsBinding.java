/*
 * Resolves the progress and question labels and six answer buttons of the vocabulary words answer
 * screen, each by its own id. The landscape binding subclasses this one, so every id here must
 * also exist in the landscape layout or its field is null.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import renlalin.memo.R;

/** Binding of frag_ans_exam_vocab_words.xml (written by hand in place of the data binding compiler's output). */
public class FragAnsExamVocabWordsBinding extends BindingBase {
    public final TextView progressText;
    public final TextView questionText;
    public final Button answerButton1;
    public final Button answerButton2;
    public final Button answerButton3;
    public final Button answerButton4;
    public final Button answerButton5;
    public final Button answerButton6;

    public FragAnsExamVocabWordsBinding(Object component, View root) {
        super(component, root);
        progressText = root.findViewById(R.id.progressText);
        questionText = root.findViewById(R.id.questionText);
        // Six separate fields rather than an array, so code handling answers addresses each by
        // name.
        answerButton1 = root.findViewById(R.id.answerButton1);
        answerButton2 = root.findViewById(R.id.answerButton2);
        answerButton3 = root.findViewById(R.id.answerButton3);
        answerButton4 = root.findViewById(R.id.answerButton4);
        answerButton5 = root.findViewById(R.id.answerButton5);
        answerButton6 = root.findViewById(R.id.answerButton6);
    }
}
