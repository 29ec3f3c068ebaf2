/*
 * Computes how many rows a grid needs for its items.
 */
package common;

/** Grid arithmetic of the re-check screens. */
public final class GridUtils {
    private GridUtils() {
    }

    /** Rows needed for count items, perRow to a row: 10 items, 4 to a row, need 3 rows. */
    public static int computeRowCount(int count, int perRow) {
        // perRow must be positive, and a count of 0 gives 0 rows.
        return (count + perRow - 1) / perRow;
    }
}
