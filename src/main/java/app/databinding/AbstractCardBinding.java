/*
 * Holds the views of a card layout in public final fields. CardBinding fills them once from its
 * mapped view array through the constructor, and callers read them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract  class AbstractCardBinding extends ViewDataBinding {
    /**
     * This is the card's root view; CardBinding passes its mapped root, slot 0, here.
     */
    public final CardView cardView;

    public final ImageView numberImage;

    public final TextView serialNumberText;

    public final TextView titleText;

    /**
     * Set to 0 once in the static block below, and being final it cannot change afterwards.
     */
    public static final int bindingIndex;

    public AbstractCardBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView numberImage, TextView serialNumberText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.numberImage = numberImage;
        this.serialNumberText = serialNumberText;
        this.titleText = titleText;
    }

    static {
        bindingIndex = 0;
    }
}
