/*
 * Gives typed access to the figure image of frag_exam_figure, looked up once by id in the
 * constructor.
 */
package figuresbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import databinding.BindingBase;
import renlalin.memo.R;

/** Binding of frag_exam_figure.xml (written by hand in place of the data binding compiler's output). */
public class FragExamFigureBinding extends BindingBase {
    public final ImageView ivFigure;

    public FragExamFigureBinding(Object component, View root) {
        super(component, root);
        ivFigure = root.findViewById(R.id.ivFigure);
    }

    public static FragExamFigureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent. The binding's root is then the
        // parent, and ivFigure is searched for among all its children.
        return new FragExamFigureBinding(null, inflater.inflate(R.layout.frag_exam_figure, parent, attachToParent));
    }
}
