/*
 * Value types for the home screen's mode cards and week strip, and the callback that a tapped mode
 * card calls.
 */
package model

import android.net.Uri

/** A mode card on the home screen; `val` is the mode number (see common.Mode). */
data class ModeCard(
    val `val`: Int,
    val description: String,
    val cardImageUri: Uri,
    val cardBackgroundColor: Int,
)

/** A day of the home screen's week strip, by its position in the strip. */
data class DayName(val position: Int, val name: String)

/**
 * Receives the chosen mode as a common.Mode value.
 */
interface ModeClickListener {
    fun onModeClick(mode: common.Mode)
}
