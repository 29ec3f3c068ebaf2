/*
 * Holds the main menu's views: the sign-in and leaderboard buttons, a card for each of the three
 * memorize modes with its best and total score labels and empty-state text, and a row of weekday
 * icons. MainMenuBinding supplies every view through the one long constructor, which assigns them
 * to public final fields once. Nothing in this class changes those references afterwards, so
 * callers read the fields directly to update text or visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract  class AbstractMainMenuBinding extends ViewDataBinding {

    public final MaterialButton btnShowLeaderboard;

    public final SignInButton btnSignIn;

    /**
     * There are seven weekday icons, one per day. MainMenuBinding fills each one from the image
     * view mapped under the matching cv day id, for example cvFriday at slot 40 for fridayIcon.
     */
    public final ImageView fridayIcon;

    public final ImageView mondayIcon;

    public final ImageView saturdayIcon;

    public final ImageView sundayIcon;

    public final ImageView thursdayIcon;

    public final ImageView tuesdayIcon;

    public final ImageView wednesdayIcon;

    /**
     * There is one empty-state text per category, in cards, numbers, words order. MainMenuBinding
     * takes them from slots 28, 20 and 12.
     */
    public final TextView cardsEmptyText;

    public final TextView numbersEmptyText;

    public final TextView wordsEmptyText;

    /**
     * These are the cards for the three memorize modes, in the same cards, numbers, words order as
     * the label groups below.
     */
    public final MaterialCardView memorizeCardsCard;

    public final MaterialCardView memorizeNumbersCard;

    public final MaterialCardView memorizeWordsCard;

    /**
     * Each category has a best pair and a total pair, each split into a title label and a value
     * label, which makes twelve text views in all.
     */
    public final TextView cardsBestTitle;

    public final TextView cardsBestVal;

    public final TextView cardsTotalTitle;

    public final TextView cardsTotalVal;

    public final TextView numbersBestTitle;

    public final TextView numbersBestVal;

    public final TextView numbersTotalTitle;

    public final TextView numbersTotalVal;

    public final TextView wordsBestTitle;

    public final TextView wordsBestVal;

    public final TextView wordsTotalTitle;

    public final TextView wordsTotalVal;


    /**
     * Fixed at 0 by the static block below.
     */
    public static final int bindingIndex;

    /**
     * The parameter order must match MainMenuBinding's argument list exactly. Most neighbouring
     * parameters share a type, mostly TextView, so a swapped pair still compiles and quietly wires
     * the wrong view into a field.
     */
    public AbstractMainMenuBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton btnShowLeaderboard, SignInButton btnSignIn, CircleImageView cardsCircleImage, CircleImageView wordsCircleImage, CircleImageView numbersCircleImage, ImageView fridayIcon, ImageView mondayIcon, ImageView saturdayIcon, ImageView sundayIcon, ImageView thursdayIcon, ImageView tuesdayIcon, ImageView wednesdayIcon, HorizontalScrollView horizontalScrollViewExamMode, TextView cardsEmptyText, TextView numbersEmptyText, TextView wordsEmptyText, MaterialCardView memorizeCardsCard, TextView memorizeCardsCardTitle, MaterialCardView memorizeNumbersCard, TextView memorizeNumbersCardTitle, MaterialCardView memorizeWordsCard, TextView memorizeWordsCardTitle, TextView textMemorize, TextView textStreak, TextView cardsBestTitle, TextView cardsBestVal, TextView cardsTotalTitle, TextView cardsTotalVal, TextView tvFriday, TextView tvMonday, TextView numbersBestTitle, TextView numbersBestVal, TextView numbersTotalTitle, TextView numbersTotalVal, TextView tvSaturday, TextView tvSunday, TextView tvThursday, TextView tvTuesday, TextView tvWednesday, TextView wordsBestTitle, TextView wordsBestVal, TextView wordsTotalTitle, TextView wordsTotalVal) {
        super(bindingComponent, root, localFieldCount);
        this.btnShowLeaderboard = btnShowLeaderboard;
        this.btnSignIn = btnSignIn;
        this.fridayIcon = fridayIcon;
        this.mondayIcon = mondayIcon;
        this.saturdayIcon = saturdayIcon;
        this.sundayIcon = sundayIcon;
        this.thursdayIcon = thursdayIcon;
        this.tuesdayIcon = tuesdayIcon;
        this.wednesdayIcon = wednesdayIcon;
        this.cardsEmptyText = cardsEmptyText;
        this.numbersEmptyText = numbersEmptyText;
        this.wordsEmptyText = wordsEmptyText;
        this.memorizeCardsCard = memorizeCardsCard;
        this.memorizeNumbersCard = memorizeNumbersCard;
        this.memorizeWordsCard = memorizeWordsCard;
        this.cardsBestTitle = cardsBestTitle;
        this.cardsBestVal = cardsBestVal;
        this.cardsTotalTitle = cardsTotalTitle;
        this.cardsTotalVal = cardsTotalVal;
        this.numbersBestTitle = numbersBestTitle;
        this.numbersBestVal = numbersBestVal;
        this.numbersTotalTitle = numbersTotalTitle;
        this.numbersTotalVal = numbersTotalVal;
        this.wordsBestTitle = wordsBestTitle;
        this.wordsBestVal = wordsBestVal;
        this.wordsTotalTitle = wordsTotalTitle;
        this.wordsTotalVal = wordsTotalVal;
    }

    static {
        bindingIndex = 0;
    }
}
