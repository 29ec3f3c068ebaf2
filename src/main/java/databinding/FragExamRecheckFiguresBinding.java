/*
 * Finds the figures list and the recheck button by id in the given root. If the layout lacks one
 * of these ids, findViewById returns null and the matching field stays null, with no error at
 * construction.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import renlalin.memo.R;

/** Binding of frag_exam_recheck_figures.xml (written by hand in place of the data binding compiler's output). */
public class FragExamRecheckFiguresBinding extends BindingBase {
    public final Button btnReCheckFigures;
    public final ListView lVFigures;

    public FragExamRecheckFiguresBinding(Object component, View root) {
        super(component, root);
        btnReCheckFigures = root.findViewById(R.id.btnReCheckFigures);
        lVFigures = root.findViewById(R.id.lVFigures);
    }
}
