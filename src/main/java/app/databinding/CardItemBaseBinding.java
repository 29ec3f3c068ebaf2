/*
 * Holds a card item's views as final fields assigned once in the constructor. Subclasses decide
 * which mapped view fills each field, and localFieldCount goes unchanged to ViewDataBinding, which
 * sizes its observed-field slots from it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBaseBinding extends ViewDataBinding {

    public static final int flagNone = 0;

    public final ImageView cardImage;
    public final CardView cardView;
    public final TextView nameText;
    public final ImageView photoImage;

    public CardItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView cardImage, CardView cardView, TextView nameText, ImageView photoImage) {
        super(bindingComponent, root, localFieldCount);
        this.cardImage = cardImage;
        this.cardView = cardView;
        this.nameText = nameText;
        this.photoImage = photoImage;
    }
}
