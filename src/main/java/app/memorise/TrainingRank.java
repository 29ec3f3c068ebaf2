/*
 * Lists the nine ranks of a 36-card deck with positions 0 to 8, the same numbering cardRank
 * receives as i % 9. Labels use the same string resources as Rank and are read when the enum first
 * initialises, so global resources must already be set.
 */
package app.memorise;

import renlalin.memo.R;

public enum TrainingRank {
    TEN(0, ResourceText.getText(R.string.card_10, "Helper.res.getString(R.string.card_10)")),
    ACE(1, ResourceText.getText(R.string.card_ace, "Helper.res.getString(R.string.card_ace)")),
    /**
     * SIX follows ACE at 2, so the twos to fives of the full deck have no entry here.
     */
    SIX(2, ResourceText.getText(R.string.card_6, "Helper.res.getString(R.string.card_6)")),
    SEVEN(3, ResourceText.getText(R.string.card_7, "Helper.res.getString(R.string.card_7)")),
    EIGHT(4, ResourceText.getText(R.string.card_8, "Helper.res.getString(R.string.card_8)")),
    NINE(5, ResourceText.getText(R.string.card_9, "Helper.res.getString(R.string.card_9)")),
    JACK(6, ResourceText.getText(R.string.card_jack, "Helper.res.getString(R.string.card_jack)")),
    QUEEN(7, ResourceText.getText(R.string.card_queen, "Helper.res.getString(R.string.card_queen)")),
    KING(8, ResourceText.getText(R.string.card_king, "Helper.res.getString(R.string.card_king)")), ;
    public final int index;
    public final String label;

    TrainingRank(int index, String label) {
        this.index = index;
        this.label = label;
    }
}
