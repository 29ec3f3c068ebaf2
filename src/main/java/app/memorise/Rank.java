/*
 * Lists the thirteen ranks of a 52-card deck. Each rank pairs the value that getCardName compares
 * with cardNumber % 13 with a label read from string resources. TEN takes 0 and ACE takes 1,
 * followed by TWO to KING at 2 to 12, so cards 0, 13, 26 and 39 are tens.
 */
package app.memorise;

import renlalin.memo.R;

/**
 * Labels are read from resources when this enum first initialises, so AppGlobals.resources must
 * already be set.
 */
public enum Rank {
    TEN(0, ResourceText.getText(R.string.card_10, "Helper.res.getString(R.string.card_10)")),
    ACE(1, ResourceText.getText(R.string.card_ace, "Helper.res.getString(R.string.card_ace)")),
    TWO(2, ResourceText.getText(R.string.card_2, "Helper.res.getString(R.string.card_2)")),
    THREE(3, ResourceText.getText(R.string.card_3, "Helper.res.getString(R.string.card_3)")),
    FOUR(4, ResourceText.getText(R.string.card_4, "Helper.res.getString(R.string.card_4)")),
    FIVE(5, ResourceText.getText(R.string.card_5, "Helper.res.getString(R.string.card_5)")),
    SIX(6, ResourceText.getText(R.string.card_6, "Helper.res.getString(R.string.card_6)")),
    SEVEN(7, ResourceText.getText(R.string.card_7, "Helper.res.getString(R.string.card_7)")),
    EIGHT(8, ResourceText.getText(R.string.card_8, "Helper.res.getString(R.string.card_8)")),
    NINE(9, ResourceText.getText(R.string.card_9, "Helper.res.getString(R.string.card_9)")),
    JACK(10, ResourceText.getText(R.string.card_jack, "Helper.res.getString(R.string.card_jack)")),
    QUEEN(11, ResourceText.getText(R.string.card_queen, "Helper.res.getString(R.string.card_queen)")),
    KING(12, ResourceText.getText(R.string.card_king, "Helper.res.getString(R.string.card_king)")), ;
    /**
     * Each value from 0 to 12 must appear exactly once. If two ranks shared a value, the one
     * tested first in the getCardName chain (ACE, then KING, then TWO upward) would hide the
     * other.
     */
    public final int index;
    public final String label;

    Rank(int index, String label) {
        this.index = index;
        this.label = label;
    }
}
