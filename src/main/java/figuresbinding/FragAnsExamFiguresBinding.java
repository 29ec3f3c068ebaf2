/*
 * Gives typed access to three views of the figures answering layout: the counter text, the action
 * button and the figure list. Each is looked up once by id in the constructor and is null when the
 * root has no view with that id. There is no inflate helper here, so callers inflate the root
 * themselves.
 */
package figuresbinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import databinding.BindingBase;
import renlalin.memo.R;

/** Binding of frag_ans_exam_figures.xml (written by hand in place of the data binding compiler's output). */
public class FragAnsExamFiguresBinding extends BindingBase {
    public final TextView counterText;
    public final Button actionButton;
    public final RecyclerView figuresList;

    public FragAnsExamFiguresBinding(Object component, View root) {
        super(component, root);
        counterText = root.findViewById(R.id.counterText);
        actionButton = root.findViewById(R.id.actionButton);
        figuresList = root.findViewById(R.id.figuresList);
    }
}
