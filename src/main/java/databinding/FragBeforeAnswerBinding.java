/*
 * Exposes the submit button and four TextInputLayout fields of the screen shown before answering;
 * inflate builds it from frag_before_answer with a null binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.google.android.material.textfield.TextInputLayout;
import renlalin.memo.R;

/** Binding of frag_before_answer.xml (written by hand in place of the data binding compiler's output). */
public class FragBeforeAnswerBinding extends BindingBase {
    public final Button submitButton;
    public final TextInputLayout input1;
    public final TextInputLayout input2;
    public final TextInputLayout input3;
    public final TextInputLayout input4;

    public FragBeforeAnswerBinding(Object component, View root) {
        super(component, root);
        submitButton = root.findViewById(R.id.submitButton);
        // Each input is the wrapper layout; its text is reached through getEditText, which returns
        // null when the wrapper has no EditText child.
        input1 = root.findViewById(R.id.input1);
        input2 = root.findViewById(R.id.input2);
        input3 = root.findViewById(R.id.input3);
        input4 = root.findViewById(R.id.input4);
    }

    public static FragBeforeAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragBeforeAnswerBinding(null, inflater.inflate(R.layout.frag_before_answer, parent, attachToParent));
    }
}
