/*
 * Holds the four views of one number card, looked up once by id when the binding is built. Callers
 * then set the card's number, name and image through these fields instead of searching the view
 * tree again.
 */
package numbersbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import databinding.BindingBase;
import renlalin.memo.R;

/** Binding of frag_help_number.xml, one number's card: its image, number and name (written by hand in place of the data binding compiler's output). */
public class FragHelpNumberBinding extends BindingBase {
    public final View cardView;
    public final TextView serialNumberText;
    public final TextView titleText;
    public final ImageView ivCardNumberImage;

    /**
     * Each field is null if the given root lacks that id, since findViewById returns null then.
     */
    public FragHelpNumberBinding(Object component, View root) {
        super(component, root);
        cardView = root.findViewById(R.id.cardView);
        serialNumberText = root.findViewById(R.id.serialNumberText);
        titleText = root.findViewById(R.id.titleText);
        ivCardNumberImage = root.findViewById(R.id.ivCardNumberImage);
    }

    public static FragHelpNumberBinding bind(View view) {
        // Goes through ViewDataBinding.bind with no binding component; the cast only holds if the
        // layout mapping returns this class for frag_help_number.
        return (FragHelpNumberBinding) ViewDataBinding.bind(null, view, R.layout.frag_help_number);
    }
}
