package app.recheck.ui;

import app.memorise.Rank;
import app.memorise.TrainingRank;

import com.ramotion.circlemenu.CircleMenuView;

import renlalin.memo.ui.main.reCheck.ReCheckFragment;

import logging.AppLogger;

/**
 * Sets the value part (pendingLabel) of the answer being built in the edit dialog. This mirrors
 * SuitMenuListener.
 */
public final class ValueMenuListener extends CircleMenuView.EventListener {
    public final CircleMenuView $cmCardSuit;
    public final boolean $isTrainingDeck;
    public final ReCheckFragment this$0;

    public ValueMenuListener(CircleMenuView cmCardSuit, boolean isTrainingDeck, ReCheckFragment reCheckFragment) {
        this.$cmCardSuit = cmCardSuit;
        this.$isTrainingDeck = isTrainingDeck;
        this.this$0 = reCheckFragment;
    }

    @Override // com.ramotion.circlemenu.CircleMenuView.EventListener
    public void onButtonClickAnimationEnd(CircleMenuView circleMenuView, int i) {
        AppLogger.INSTANCE.log("onButtonClickAnimationEnd| index: " + i);
        // Reshows the suit menu hidden when this menu opened.
        this.$cmCardSuit.setVisibility(0);
    }

    @Override // com.ramotion.circlemenu.CircleMenuView.EventListener
    public void onButtonClickAnimationStart(CircleMenuView circleMenuView, int i) {
        AppLogger.INSTANCE.log("onButtonClickAnimationStart| index: " + i);
        // The flag selects the rank table. When true, Rank is used with thirteen entries from TWO
        // to ACE. When false, TrainingRank is used with nine entries from SIX to ACE. Button
        // positions in the visible value menu must match the chosen table's index values.
        if (this.$isTrainingDeck) {
            if (i == Rank.TWO.index) {
                this.this$0.pendingLabel = Rank.TWO.label;
            } else if (i == Rank.THREE.index) {
                this.this$0.pendingLabel = Rank.THREE.label;
            } else if (i == Rank.FOUR.index) {
                this.this$0.pendingLabel = Rank.FOUR.label;
            } else if (i == Rank.FIVE.index) {
                this.this$0.pendingLabel = Rank.FIVE.label;
            } else if (i == Rank.SIX.index) {
                this.this$0.pendingLabel = Rank.SIX.label;
            } else if (i == Rank.SEVEN.index) {
                this.this$0.pendingLabel = Rank.SEVEN.label;
            } else if (i == Rank.EIGHT.index) {
                this.this$0.pendingLabel = Rank.EIGHT.label;
            } else if (i == Rank.NINE.index) {
                this.this$0.pendingLabel = Rank.NINE.label;
            } else if (i == Rank.TEN.index) {
                this.this$0.pendingLabel = Rank.TEN.label;
            } else if (i == Rank.JACK.index) {
                this.this$0.pendingLabel = Rank.JACK.label;
            } else if (i == Rank.QUEEN.index) {
                this.this$0.pendingLabel = Rank.QUEEN.label;
            } else if (i == Rank.KING.index) {
                this.this$0.pendingLabel = Rank.KING.label;
            } else if (i == Rank.ACE.index) {
                this.this$0.pendingLabel = Rank.ACE.label;
            }
        } else {
            // The flag is false here, so TWO to FIVE are not offered. An unmatched index keeps the
            // previous pendingLabel.
            if (i == TrainingRank.SIX.index) {
                this.this$0.pendingLabel = TrainingRank.SIX.label;
            } else if (i == TrainingRank.SEVEN.index) {
                this.this$0.pendingLabel = TrainingRank.SEVEN.label;
            } else if (i == TrainingRank.EIGHT.index) {
                this.this$0.pendingLabel = TrainingRank.EIGHT.label;
            } else if (i == TrainingRank.NINE.index) {
                this.this$0.pendingLabel = TrainingRank.NINE.label;
            } else if (i == TrainingRank.TEN.index) {
                this.this$0.pendingLabel = TrainingRank.TEN.label;
            } else if (i == TrainingRank.JACK.index) {
                this.this$0.pendingLabel = TrainingRank.JACK.label;
            } else if (i == TrainingRank.QUEEN.index) {
                this.this$0.pendingLabel = TrainingRank.QUEEN.label;
            } else if (i == TrainingRank.KING.index) {
                this.this$0.pendingLabel = TrainingRank.KING.label;
            } else if (i == TrainingRank.ACE.index) {
                this.this$0.pendingLabel = TrainingRank.ACE.label;
            }
        }
        ReCheckFragment reCheckFragment = this.this$0;
        // Rebuilt with the same label-then-suit order as SuitMenuListener. Picking the value
        // before any suit gives the label plus whatever pendingText already holds. The text field
        // is overwritten, so manual edits are lost.
        reCheckFragment.pendingTag = reCheckFragment.pendingLabel + reCheckFragment.pendingText;
        reCheckFragment.etInputN.setText(reCheckFragment.pendingTag);
    }

    @Override // com.ramotion.circlemenu.CircleMenuView.EventListener
    public void onMenuCloseAnimationEnd(CircleMenuView circleMenuView) {
        AppLogger.INSTANCE.log("onMenuCloseAnimationEnd");
        // Also reshown on close, so the suit menu returns even when no button was picked.
        this.$cmCardSuit.setVisibility(0);
    }

    @Override // com.ramotion.circlemenu.CircleMenuView.EventListener
    public void onMenuOpenAnimationStart(CircleMenuView circleMenuView) {
        AppLogger.INSTANCE.log("onMenuOpenAnimationStart");
        // Hide the suit menu while the value menu is open
        this.$cmCardSuit.setVisibility(4);
    }
}
