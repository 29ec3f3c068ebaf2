package examgrid;

import app.memorise.Suit;

import com.ramotion.circlemenu.CircleMenuView;

import renlalin.memo.feature.cards.memorization.recheck.CardsReCheckFragment;

import timber.log.Timber;

/**
 * Sets the suit part (cardName) of the answer being built in the edit dialog.
 */
public final class SuitMenuListener extends CircleMenuView.EventListener {
    public final CircleMenuView $cmCardValue;
    public final CardsReCheckFragment fragment;

    public SuitMenuListener(CircleMenuView cmCardValue, CardsReCheckFragment reCheckFragment) {
        this.$cmCardValue = cmCardValue;
        this.fragment = reCheckFragment;
    }

    @Override // com.ramotion.circlemenu.CircleMenuView.EventListener
    public void onButtonClickAnimationEnd(CircleMenuView circleMenuView, int i) {
        Timber.d("onButtonClickAnimationEnd| index: " + i);
        // Reshows the value menu hidden when this menu opened.
        this.$cmCardValue.setVisibility(0);
    }

    @Override // com.ramotion.circlemenu.CircleMenuView.EventListener
    public void onButtonClickAnimationStart(CircleMenuView circleMenuView, int i) {
        Timber.d("onButtonClickAnimationStart| index: " + i);
        // An index that matches no suit leaves cardName as it was, but the tag is still rebuilt
        // below.
        if (i == Suit.CLUB.index) {
            this.fragment.cardName = Suit.CLUB.label;
        } else if (i == Suit.DIAMOND.index) {
            this.fragment.cardName = Suit.DIAMOND.label;
        } else if (i == Suit.HEART.index) {
            this.fragment.cardName = Suit.HEART.label;
        } else if (i == Suit.SPADE.index) {
            this.fragment.cardName = Suit.SPADE.label;
        }
        CardsReCheckFragment reCheckFragment = this.fragment;
        // The tag is always value first, then suit, whichever menu was tapped last. The same order
        // is used in ValueMenuListener.
        String pendingTag = reCheckFragment.cardNumber + reCheckFragment.cardName;
        reCheckFragment.resultView.setText(pendingTag);
    }

    @Override // com.ramotion.circlemenu.CircleMenuView.EventListener
    public void onMenuCloseAnimationEnd(CircleMenuView circleMenuView) {
        Timber.d("onMenuCloseAnimationEnd");
        this.$cmCardValue.setVisibility(0);
    }

    @Override // com.ramotion.circlemenu.CircleMenuView.EventListener
    public void onMenuOpenAnimationStart(CircleMenuView circleMenuView) {
        Timber.d("onMenuOpenAnimationStart");
        // Hide the value menu while the suit menu is open
        this.$cmCardValue.setVisibility(4);
    }
}
