/*
 * Holds one row of a names list: the number is fixed, while the name may be changed in place.
 */
package adapter;

/** One row of a names list: a number (or card) and the name it is remembered by. */
public final class NameItem {
    public final String number;
    public String name;

    public NameItem(String number, String name) {
        this.number = number;
        this.name = name;
    }
}
