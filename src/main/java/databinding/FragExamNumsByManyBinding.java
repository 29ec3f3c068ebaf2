package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import renlalin.memo.R;

/** Binding of frag_exam_nums_by_many.xml (written by hand in place of the data binding compiler's output). */
public class FragExamNumsByManyBinding extends BindingBase {
    public final Button finishButton;
    public final GridView numbersGrid;
    public final View hiddenLayout;
    public final View hiddenControls;

    public FragExamNumsByManyBinding(Object component, View root) {
        super(component, root);
        finishButton = root.findViewById(R.id.finishButton);
        numbersGrid = root.findViewById(R.id.numbersGrid);
        hiddenLayout = root.findViewById(R.id.hiddenLayout);
        hiddenControls = root.findViewById(R.id.hiddenControls);
    }
}
