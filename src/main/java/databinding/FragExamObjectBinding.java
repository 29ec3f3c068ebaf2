package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import renlalin.memo.R;

/** Binding of frag_exam_object.xml (written by hand in place of the data binding compiler's output). */
public class FragExamObjectBinding extends BindingBase {
    public final TextView tvObject;

    public FragExamObjectBinding(Object component, View root) {
        super(component, root);
        tvObject = root.findViewById(R.id.tvObject);
    }

    public static FragExamObjectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragExamObjectBinding(null, inflater.inflate(R.layout.frag_exam_object, parent, attachToParent));
    }
}
