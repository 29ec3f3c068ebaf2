/*
 * Resolves each view of the numbers grid exam screen once, and exposes the button and the grid
 * under two names each.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import renlalin.memo.R;

/**
 * Binding of frag_exam_nums_by_many.xml (written by hand in place of the data binding compiler's
 * output): the re-checks' names, and the numbers by many's (its tip and its counter sit in the
 * panels that the re-checks hide).
 */
public class FragExamNumsByManyBinding extends BindingBase {
    public final Button finishButton;
    public final GridView numbersGrid;
    public final View hiddenLayout;
    public final View hiddenControls;
    public final Button btnDoneMany;
    public final GridView gridViewExamManyNumbers;
    public final TextView tvMessageTip;
    public final TextView tvExamCounter;

    public FragExamNumsByManyBinding(Object component, View root) {
        super(component, root);
        finishButton = root.findViewById(R.id.finishButton);
        numbersGrid = root.findViewById(R.id.numbersGrid);
        hiddenLayout = root.findViewById(R.id.hiddenLayout);
        hiddenControls = root.findViewById(R.id.hiddenControls);
        // btnDoneMany is the same Button object as finishButton, not a second lookup, so listeners
        // or visibility set through either name act on one view.
        btnDoneMany = finishButton;
        // Likewise gridViewExamManyNumbers and numbersGrid hold one GridView; an adapter set
        // through one is what the other returns.
        gridViewExamManyNumbers = numbersGrid;
        tvMessageTip = root.findViewById(R.id.tvMessageTip);
        tvExamCounter = root.findViewById(R.id.tvExamCounter);
    }
}
