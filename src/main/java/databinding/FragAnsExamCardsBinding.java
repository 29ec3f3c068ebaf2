/*
 * Resolves, once at construction, every view of the card answer screen that callers use. ranks and
 * suits are typed only as ViewGroup, so their children are reached through the group API, and the
 * two buttons and two labels are plain framework widgets.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import renlalin.memo.R;

/** Binding of frag_ans_exam_cards.xml (written by hand in place of the data binding compiler's output). */
public class FragAnsExamCardsBinding extends BindingBase {
    public final TextView tvCurrentCard;
    public final TextView selectionText;
    public final ViewGroup ranks;
    public final ViewGroup suits;
    public final Button nextButton;
    public final Button actionButton;

    public FragAnsExamCardsBinding(Object component, View root) {
        super(component, root);
        tvCurrentCard = root.findViewById(R.id.tvCurrentCard);
        selectionText = root.findViewById(R.id.selectionText);
        ranks = root.findViewById(R.id.ranks);
        suits = root.findViewById(R.id.suits);
        nextButton = root.findViewById(R.id.nextButton);
        actionButton = root.findViewById(R.id.actionButton);
    }
}
