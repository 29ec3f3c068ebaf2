/*
 * Row value whose answer can change while its number stays fixed.
 */
package recheckui;

/** One row of a re-check list: the object's number and the answer given for it. */
public final class CardItem {
    public final String number;
    /**
     * Changed in place by CardClickListener when the user corrects it.
     */
    public String toCheck;

    public CardItem(String number, String toCheck) {
        this.number = number;
        this.toCheck = toCheck;
    }
}
