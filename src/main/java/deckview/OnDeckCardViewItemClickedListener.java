/*
 * Reports the position of the tapped card within the card images list.
 */
package deckview;

/** Told which card of a card images list was tapped. */
public interface OnDeckCardViewItemClickedListener {
    void onDeckCardViewItemClicked(int index);
}
