/*
 * Resolves the timer label, the card grid and the action button of the many-cards exam screen; no
 * view model is kept, so callers fill the grid and label themselves.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import renlalin.memo.R;

/** Binding of frag_exam_cards_by_many.xml (written by hand in place of the data binding compiler's output). */
public class FragExamCardsByManyBinding extends BindingBase {
    public final TextView tvCurrentTime;
    public final GridView cardsGrid;
    public final Button btnAction;

    public FragExamCardsByManyBinding(Object component, View root) {
        super(component, root);
        tvCurrentTime = root.findViewById(R.id.tvCurrentTime);
        cardsGrid = root.findViewById(R.id.cardsGrid);
        btnAction = root.findViewById(R.id.btnAction);
    }
}
