/*
 * Maps mode numbers to modes. No mode has the number 3, so of(3) throws NoSuchElementException.
 */
package common

/** The home screen's modes, by the mode number the rest of the app uses. */
enum class Mode(val value: Int) {
    NUMBERS(0),
    CARDS(1),
    WORDS(2),
    FIGURES(4),
    PI_DIGITS(5),
    COLORS(6);

    companion object {
        fun of(value: Int): Mode = values().first { it.value == value }
    }
}
