/*
 * Holds the deck choice. answerFlow starts from the saved CardConfig, check rereads the saved
 * value, and set saves the choice before publishing it to the flow.
 */
package app.memorise

import cardconfig.CardConfig
import cardconfig.CardConfigs
import kotlinx.coroutines.flow.MutableStateFlow

/** The cards mode's deck size as the pre-start screen shows and sets it: true = 52 cards, false = 36. */
class AnswerCheck {
    @JvmField
    val answerFlow = MutableStateFlow(CardConfigs.load().enabled)

    suspend fun check(): Boolean = CardConfigs.load().enabled

    suspend fun set(fullDeck: Boolean) {
        CardConfigs.save(CardConfig().also { it.enabled = fullDeck })
        answerFlow.value = fullDeck
    }
}
