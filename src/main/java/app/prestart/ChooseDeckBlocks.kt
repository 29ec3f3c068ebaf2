/*
 * Two suspend blocks, one for each deck radio button. Each one looks up AnswerCheck through Koin
 * and sets the deck: the 52-card block passes true and the 36-card block passes false.
 */
package app.prestart

import app.memorise.AnswerCheck
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent
import renlalin.memo.ui.main.preStart.PreStartCardsFragment
import kotlin.coroutines.Continuation

/** The 52-cards radio button: the full deck (run with runBlocking by ModeRadioListener). */
class Choose52CardsBlock(val fragment: PreStartCardsFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * set(true) saves enabled = true and then publishes it to answerFlow.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        KoinJavaComponent.get<AnswerCheck>(AnswerCheck::class.java).set(true)
}

/** The 36-cards radio button: the short deck. */
class Choose36CardsBlock(val fragment: PreStartCardsFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        KoinJavaComponent.get<AnswerCheck>(AnswerCheck::class.java).set(false)
}
