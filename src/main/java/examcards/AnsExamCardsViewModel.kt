/*
 * Collects one answer per card of a stored run and writes them back to it. answer fills the slot
 * at position and steps position by one in the chosen direction. save joins the answers into the
 * stored record. The sizes come from the saved run's count; with a count of 0, answered starts at
 * 0 in both directions.
 */
package examcards

import androidx.lifecycle.ViewModel
import cardconfig.CardConfigs
import settings.SettingsDataStore
import memorization.MemorizationDataStore

/** The answers of a cards run, one card name each ("-" for none), given front to back or in reverse. */
class AnsExamCardsViewModel(settings: SettingsDataStore) : ViewModel() {
    private val data = MemorizationDataStore.load()

    @JvmField
    val fullDeck = CardConfigs.load().enabled

    @JvmField
    val total = data.count

    @JvmField
    val reverse = settings.isReverse

    @JvmField
    val answers = Array(total) { "-" }

    /** The card being answered: 0 first, or the last one first in reverse. */
    @JvmField
    var position = if (reverse) total - 1 else 0

    /** How many cards have been answered. */
    val answered: Int get() = if (reverse) total - 1 - position else position

    /** Stores the answer of the current card and moves on; false once every card is answered. */
    fun answer(name: String): Boolean {
        answers[position] = name
        position += if (reverse) -1 else 1
        // In reverse with total 3, position goes 2, 1, 0, -1 and answered goes 1, 2, 3, so the
        // third call returns false. After that, position lies outside answers, so answer must not
        // be called again.
        return answered < total
    }

    /** Answering is over: the answers go to the re-check. */
    fun save() {
        // Each answer gets a trailing comma, so "a", "-", "b" becomes "a,-,b,".
        data.answers = answers.joinToString("") { "$it," }
        MemorizationDataStore.save(data)
    }
}
