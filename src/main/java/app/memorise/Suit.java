/*
 * Lists the four card suits in the fixed order that the card numbering uses, each with its index
 * and a display label read from string resources.
 */
package app.memorise;

import renlalin.memo.R;

/**
 * The four suits: index = cardNumber / 13 in CardFormatter, and the button index in the suit
 * pickers; the label is the suit's name (the same text CardFormatter puts after the rank).
 */
public enum Suit {
    /**
     * The index equals the declaration order: card 27 gives 27 / 13 = 2, which is SPADE.
     */
    CLUB(0, ResourceText.getText(R.string.suit_club_day_theme, "suit_club_day_theme")),
    DIAMOND(1, ResourceText.getText(R.string.suit_diamond_day_theme, "suit_diamond_day_theme")),
    SPADE(2, ResourceText.getText(R.string.suit_spade_day_theme, "suit_spade_day_theme")),
    HEART(3, ResourceText.getText(R.string.suit_heart_day_theme, "suit_heart_day_theme"));
    public final int index;
    public final String label;

    Suit(int index, String label) {
        this.index = index;
        this.label = label;
    }
}
