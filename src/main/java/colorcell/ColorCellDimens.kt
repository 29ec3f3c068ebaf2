/*
 * Holds one fixed cell size of 64 dp, shared by the colour result list.
 */
package colorcell

import androidx.compose.ui.unit.dp

/** The size of one colour cell of the result list. */
object ColorCellDimens {
    val size = 64.dp
}
