/*
 * Holds one card of the images help as three fixed strings. CardImageItem shows name and loads
 * imagePath.
 */
package imagecards;

/** One card of the images help: its name, its picture's path and its card image's path. */
public final class CardImage {
    public final String name;
    public final String imagePath;
    public final String imageHelpPath;

    public CardImage(String name, String imagePath, String imageHelpPath) {
        this.name = name;
        this.imagePath = imagePath;
        this.imageHelpPath = imageHelpPath;
    }
}
