/*
 * Fills a lazy grid with twelve square cells, each painted with the color of a ColorItem built
 * from its index. The object is passed directly as the content lambda of a LazyVerticalGrid.
 */
package renlalin.memo.feature.colors.memorization.prestart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.ui.Modifier

import model.ColorItem

internal object ColorGridContent : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Indices 0 until 12 give twelve cells. The grid's column count decides how many rows they
        // fill.
        val colors = (0 until 12).map { ColorItem(it) }
        scope.items(colors) { item ->
            Box(
                Modifier
                    .fillMaxSize()
                    .aspectRatio(1f)
                    .background(item.color)
            )
        }
    }
}
