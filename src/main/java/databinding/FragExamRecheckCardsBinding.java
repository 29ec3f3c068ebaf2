/*
 * Finds the card grid and the confirm button of the recheck-cards screen by id in the inflated
 * root. An id that the layout lacks makes findViewById return null, so that field stays null.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import renlalin.memo.R;

/** Binding of frag_exam_recheck_cards.xml (written by hand in place of the data binding compiler's output). */
public class FragExamRecheckCardsBinding extends BindingBase {
    public final GridView gridCards;
    public final Button confirmButton;

    public FragExamRecheckCardsBinding(Object component, View root) {
        super(component, root);
        gridCards = root.findViewById(R.id.gridCards);
        confirmButton = root.findViewById(R.id.confirmButton);
    }
}
