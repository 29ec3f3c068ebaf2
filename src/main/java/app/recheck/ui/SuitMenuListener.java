package app.recheck.ui;

import app.memorise.Suit;

import com.ramotion.circlemenu.CircleMenuView;

import renlalin.memo.ui.main.reCheck.ReCheckFragment;

import logging.AppLogger;

/**
 * Sets the suit part (pendingText) of the answer being built in the edit dialog.
 */
public final class SuitMenuListener extends CircleMenuView.EventListener {
    public final CircleMenuView $cmCardValue;
    public final ReCheckFragment this$0;

    public SuitMenuListener(CircleMenuView cmCardValue, ReCheckFragment reCheckFragment) {
        this.$cmCardValue = cmCardValue;
        this.this$0 = reCheckFragment;
    }

    @Override // com.ramotion.circlemenu.CircleMenuView.EventListener
    public void onButtonClickAnimationEnd(CircleMenuView circleMenuView, int i) {
        AppLogger.INSTANCE.log("onButtonClickAnimationEnd| index: " + i);
        // Reshows the value menu hidden when this menu opened.
        this.$cmCardValue.setVisibility(0);
    }

    @Override // com.ramotion.circlemenu.CircleMenuView.EventListener
    public void onButtonClickAnimationStart(CircleMenuView circleMenuView, int i) {
        AppLogger.INSTANCE.log("onButtonClickAnimationStart| index: " + i);
        // An index that matches no suit leaves pendingText as it was, but the tag is still rebuilt
        // below.
        if (i == Suit.CLUB.index) {
            this.this$0.pendingText = Suit.CLUB.label;
        } else if (i == Suit.DIAMOND.index) {
            this.this$0.pendingText = Suit.DIAMOND.label;
        } else if (i == Suit.HEART.index) {
            this.this$0.pendingText = Suit.HEART.label;
        } else if (i == Suit.SPADE.index) {
            this.this$0.pendingText = Suit.SPADE.label;
        }
        ReCheckFragment reCheckFragment = this.this$0;
        // The tag is always value first, then suit, whichever menu was tapped last. The same order
        // is used in ValueMenuListener.
        reCheckFragment.pendingTag = reCheckFragment.pendingLabel + reCheckFragment.pendingText;
        reCheckFragment.etInputN.setText(reCheckFragment.pendingTag);
    }

    @Override // com.ramotion.circlemenu.CircleMenuView.EventListener
    public void onMenuCloseAnimationEnd(CircleMenuView circleMenuView) {
        AppLogger.INSTANCE.log("onMenuCloseAnimationEnd");
        this.$cmCardValue.setVisibility(0);
    }

    @Override // com.ramotion.circlemenu.CircleMenuView.EventListener
    public void onMenuOpenAnimationStart(CircleMenuView circleMenuView) {
        AppLogger.INSTANCE.log("onMenuOpenAnimationStart");
        // Hide the value menu while the suit menu is open
        this.$cmCardValue.setVisibility(4);
    }
}
