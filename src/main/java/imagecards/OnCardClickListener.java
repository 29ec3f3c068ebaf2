/*
 * Receives taps in the images help, one call per tap with the card's number.
 */
package imagecards;

/** A tap on a card of the images help: its number in the deck. */
public interface OnCardClickListener {
    void onCardClick(int card);
}
