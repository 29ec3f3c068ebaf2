/*
 * Wraps the final exam screen, whose one looked-up view is the memorized button; inflate builds it
 * from frag_exam_last_screen and attaches it to the parent only when asked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import renlalin.memo.R;

/** Binding of frag_exam_last_screen.xml (written by hand in place of the data binding compiler's output). */
public class FragExamLastScreenBinding extends BindingBase {
    public final Button btnMemorized;

    public FragExamLastScreenBinding(Object component, View root) {
        super(component, root);
        btnMemorized = root.findViewById(R.id.btnMemorized);
    }

    public static FragExamLastScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragExamLastScreenBinding(null, inflater.inflate(R.layout.frag_exam_last_screen, parent, attachToParent));
    }
}
