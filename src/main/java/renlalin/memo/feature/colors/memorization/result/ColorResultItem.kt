/*
 * Draws one cell of a colours result. The shown colour fills the cell. When the answer differs
 * from it, a centred square of half the size, framed in white and then black, shows the answered
 * colour, or stays transparent when nothing was answered.
 */
package renlalin.memo.feature.colors.memorization.result

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import colorsresult.ColorResult
import model.ColorItem

/** The colour shown; a wrong or missing answer sits framed in its middle. */
@Composable
fun ColorResultItem(item: ColorResult, modifier: Modifier) {
    Box(modifier.background(ColorItem(item.shown).color), contentAlignment = Alignment.Center) {
        // A null answer never equals the shown index, so an unanswered item is always framed.
        if (item.answered != item.shown) {
            Box(
                Modifier.fillMaxSize(0.5f).border(2.dp, Color.White).padding(2.dp).border(2.dp, Color.Black)
                    .background(item.answered?.let { ColorItem(it).color } ?: Color.Transparent)
            )
        }
    }
}
