/*
 * Holds the grid column count as a compile-time constant.
 */
package palette

/** The colours' grids: six to a row. */
object ColorGridConfig {
    const val columnCount = 6
}
