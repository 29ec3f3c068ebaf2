package databinding;

import android.view.View;

/** Binding of frag_exam_nums_by_many.xml (written by hand in place of the data binding compiler's output). */
public class FragExamNumsByManyBinding extends BindingBase {

    public FragExamNumsByManyBinding(Object component, View root) {
        super(component, root);
    }
}
