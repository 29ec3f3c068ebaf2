/*
 * Maps a colour index to one of twelve fixed Compose colours kept in one shared list.
 */
package model

import androidx.compose.ui.graphics.Color

/** One of the twelve colours of the colours mode, by its index (0 to 11). */
data class ColorItem(val index: Int) {
    /**
     * Looked up on each read; an index outside 0 to 11 makes the list throw
     * IndexOutOfBoundsException.
     */
    val color: Color get() = colors[index]

    companion object {
        val colors = listOf(
            Color(0xFFE53935), Color(0xFFFF9800), Color(0xFFFFEB3B), Color(0xFF43A047),
            Color(0xFF00BCD4), Color(0xFF1E88E5), Color(0xFF8E24AA), Color(0xFFF06292),
            Color(0xFF795548), Color(0xFF9E9E9E), Color(0xFF000000), Color(0xFFFFFFFF),
        )
    }
}
