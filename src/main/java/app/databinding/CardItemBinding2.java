/*
 * Binds a card item layout: bind looks up the suit and value text views under the given root and
 * keeps them in one immutable holder, with the root cast to CardView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import binding.LayoutBinding;
import renlalin.memo.R;
import views.ViewFinder;

public final class CardItemBinding2 implements LayoutBinding {
    public final CardView rootView;
     @Override
     public View getRoot() { return this.rootView; }
    public final TextView suitText;
    public final TextView valueText;

    public CardItemBinding2(CardView rootView, TextView suitText, TextView valueText){
       this.rootView = rootView;
       this.suitText = suitText;
       this.valueText = valueText;
    }

    public static CardItemBinding2 bind(View view) {
        // rid always holds the ID currently being looked up, so a failed lookup names that view.
        // If the suit view is found but the value view is not, the message names tvCardValue.
        int rid = R.id.tvCardSuit;
        TextView suitText = (TextView) ViewFinder.findChildViewById(view,R.id.tvCardSuit);
        if (suitText != null){
            rid = R.id.tvCardValue;
            TextView valueText = (TextView) ViewFinder.findChildViewById(view,R.id.tvCardValue);
            if (valueText !=null){
                // The root itself must be a CardView, or the cast throws ClassCastException.
                return new CardItemBinding2((CardView)view,suitText,valueText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(rid)));
    }
}
