/*
 * Builds the value half of a card answer from a circular menu. A button tap maps the tapped index
 * to a rank label, stores it in the fragment's cardNumber, and rewrites the result field as
 * cardNumber followed by cardName. The suit menu shares that fragment state, so whichever menu
 * fires last writes the combined text. While this menu is open the suit menu is hidden, and it is
 * shown again when a button animation or the close animation ends.
 */
package examgrid;

import app.memorise.Rank;
import app.memorise.TrainingRank;

import com.ramotion.circlemenu.CircleMenuView;

import renlalin.memo.feature.cards.memorization.recheck.CardsReCheckFragment;

import timber.log.Timber;

/**
 * Sets the value part (cardNumber) of the answer being built in the edit dialog. This mirrors
 * SuitMenuListener.
 */
public final class ValueMenuListener extends CircleMenuView.EventListener {
    /**
     * The other menu in the dialog, kept only to hide and show it. Events from this listener's own
     * menu arrive as the method argument.
     */
    public final CircleMenuView cmCardSuit;
    /**
     * Chooses the table that maps indexes: true uses Rank, with thirteen entries from TWO to ACE,
     * and false uses TrainingRank, with nine entries from SIX to ACE.
     */
    public final boolean isTrainingDeck;
    /**
     * Holds the shared answer state; cardNumber, cardName and resultView are read and written
     * directly.
     */
    public final CardsReCheckFragment fragment;

    public ValueMenuListener(CircleMenuView cmCardSuit, boolean isTrainingDeck, CardsReCheckFragment reCheckFragment) {
        this.cmCardSuit = cmCardSuit;
        this.isTrainingDeck = isTrainingDeck;
        this.fragment = reCheckFragment;
    }

    @Override // com.ramotion.circlemenu.CircleMenuView.EventListener
    public void onButtonClickAnimationEnd(CircleMenuView circleMenuView, int i) {
        Timber.d("onButtonClickAnimationEnd| index: " + i);
        // Visibility 0 is View.VISIBLE, so the suit menu appears again once the tap animation
        // ends.
        this.cmCardSuit.setVisibility(0);
    }

    @Override // com.ramotion.circlemenu.CircleMenuView.EventListener
    public void onButtonClickAnimationStart(CircleMenuView circleMenuView, int i) {
        Timber.d("onButtonClickAnimationStart| index: " + i);
        // Indexes are compared rather than used to look up an array, so an index the table does
        // not contain matches nothing.
        if (this.isTrainingDeck) {
            if (i == Rank.TWO.index) {
                // Example: tapping the button whose index equals Rank.TEN.index sets cardNumber to
                // Rank.TEN.label, and the field then shows that label joined to the current
                // cardName.
                this.fragment.cardNumber = Rank.TWO.label;
            } else if (i == Rank.THREE.index) {
                this.fragment.cardNumber = Rank.THREE.label;
            } else if (i == Rank.FOUR.index) {
                this.fragment.cardNumber = Rank.FOUR.label;
            } else if (i == Rank.FIVE.index) {
                this.fragment.cardNumber = Rank.FIVE.label;
            } else if (i == Rank.SIX.index) {
                this.fragment.cardNumber = Rank.SIX.label;
            } else if (i == Rank.SEVEN.index) {
                this.fragment.cardNumber = Rank.SEVEN.label;
            } else if (i == Rank.EIGHT.index) {
                this.fragment.cardNumber = Rank.EIGHT.label;
            } else if (i == Rank.NINE.index) {
                this.fragment.cardNumber = Rank.NINE.label;
            } else if (i == Rank.TEN.index) {
                this.fragment.cardNumber = Rank.TEN.label;
            } else if (i == Rank.JACK.index) {
                this.fragment.cardNumber = Rank.JACK.label;
            } else if (i == Rank.QUEEN.index) {
                this.fragment.cardNumber = Rank.QUEEN.label;
            } else if (i == Rank.KING.index) {
                this.fragment.cardNumber = Rank.KING.label;
            } else if (i == Rank.ACE.index) {
                this.fragment.cardNumber = Rank.ACE.label;
            }
        } else {
            // The flag is false here, so TWO to FIVE are not offered. An unmatched index keeps the
            // previous cardNumber.
            if (i == TrainingRank.SIX.index) {
                this.fragment.cardNumber = TrainingRank.SIX.label;
            } else if (i == TrainingRank.SEVEN.index) {
                this.fragment.cardNumber = TrainingRank.SEVEN.label;
            } else if (i == TrainingRank.EIGHT.index) {
                this.fragment.cardNumber = TrainingRank.EIGHT.label;
            } else if (i == TrainingRank.NINE.index) {
                this.fragment.cardNumber = TrainingRank.NINE.label;
            } else if (i == TrainingRank.TEN.index) {
                this.fragment.cardNumber = TrainingRank.TEN.label;
            } else if (i == TrainingRank.JACK.index) {
                this.fragment.cardNumber = TrainingRank.JACK.label;
            } else if (i == TrainingRank.QUEEN.index) {
                this.fragment.cardNumber = TrainingRank.QUEEN.label;
            } else if (i == TrainingRank.KING.index) {
                this.fragment.cardNumber = TrainingRank.KING.label;
            } else if (i == TrainingRank.ACE.index) {
                this.fragment.cardNumber = TrainingRank.ACE.label;
            }
        }
        CardsReCheckFragment reCheckFragment = this.fragment;
        // Rebuilt with the same label-then-suit order as SuitMenuListener. Picking the value
        // before any suit gives the label plus whatever cardName already holds. The text field
        // is overwritten, so manual edits are lost.
        String pendingTag = reCheckFragment.cardNumber + reCheckFragment.cardName;
        // AnswerEditClickListener reads this field when the edit is committed.
        reCheckFragment.resultView.setText(pendingTag);
    }

    @Override // com.ramotion.circlemenu.CircleMenuView.EventListener
    public void onMenuCloseAnimationEnd(CircleMenuView circleMenuView) {
        Timber.d("onMenuCloseAnimationEnd");
        // This also runs when the menu closes without a value being picked, so the suit menu is
        // shown again in that case too.
        this.cmCardSuit.setVisibility(0);
    }

    @Override // com.ramotion.circlemenu.CircleMenuView.EventListener
    public void onMenuOpenAnimationStart(CircleMenuView circleMenuView) {
        // Visibility 4 is View.INVISIBLE, which keeps the suit menu's layout space so the dialog
        // does not shift.
        Timber.d("onMenuOpenAnimationStart");
        // Hide the suit menu while the value menu is open
        this.cmCardSuit.setVisibility(4);
    }
}
