/*
 * Finds the help card's container, its two images and its name label by id. bind wraps a view that
 * is already inflated by going through the data binding library rather than calling this
 * constructor directly.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import renlalin.memo.R;

/** Binding of frag_help_card.xml (written by hand in place of the data binding compiler's output). */
public class FragHelpCardBinding extends BindingBase {
    public final View cardContainer;
    public final ImageView ivCardPicture;
    public final ImageView ivCard;
    public final TextView tvCardName;

    public FragHelpCardBinding(Object component, View root) {
        super(component, root);
        cardContainer = root.findViewById(R.id.cardContainer);
        ivCardPicture = root.findViewById(R.id.ivCardPicture);
        ivCard = root.findViewById(R.id.ivCard);
        tvCardName = root.findViewById(R.id.tvCardName);
    }

    /**
     * Passes a null binding component. The cast succeeds only if the app's data binding mapper
     * maps frag_help_card to this class; otherwise it throws ClassCastException.
     */
    public static FragHelpCardBinding bind(View view) {
        return (FragHelpCardBinding) ViewDataBinding.bind(null, view, R.layout.frag_help_card);
    }
}
