/*
 * Immutable value holder for one number card, with all three parts kept as strings.
 */
package model;

/** One number of the number images: the number, its name and its image's address. */
public final class HelpCard {
    public final String number;
    public final String title;
    public final String image;

    public HelpCard(String number, String title, String image) {
        this.number = number;
        this.title = title;
        this.image = image;
    }
}
