/*
 * Divides the screen width in dp by 80, with a floor of two: 360dp gives 4, 120dp gives 2.
 */
package layout;

import androidx.fragment.app.Fragment;

/** How many columns a grid of figures has on this screen. */
public final class GridColumns {
    private GridColumns() {
    }

    public static int columnCount(Fragment fragment) {
        return Math.max(2, fragment.getResources().getConfiguration().screenWidthDp / 80);
    }
}
