/*
 * Builds a memorisation exam session and runs its clock. On creation the view model reads
 * preferences and an asynchronous check to fix the card count and deck size. It then builds a
 * DeckSession, which picks the card codes and loads the 52 card tips into the two shared lists.
 * One Timer runs two tasks: one posts elapsed seconds every 100 ms, mapped to text through
 * formattedTime, and, when auto-advance is on, the other posts true to showNext every interval.
 * Start, end and elapsed values live in the companion object and are persisted by saveProgress
 * together with the chosen codes.
 */
package app.exam

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.format.TimeFormatter
import app.memorise.AnswerCheck
import app.memorise.Helper
import app.memorise.Preferences
import renlalin.memo.R
import logging.AppLogger
import java.util.ArrayList
import java.util.Collections
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ExamCardsViewModel : ViewModel(), KoinComponent {
    /**
     * Card codes in the order they are shown, filled by DeckSession's init.
     */
    lateinit var memorizedCardsCodeList: MutableList<Int>
    /**
     * Tips indexed by card code 0..51, filled by DeckSession's init.
     */
    lateinit var memorizedCardsTipsList: Array<String?>

    private val examRepoDelegate: AnswerCheck by inject()
    val prefsRepo: Preferences by inject()

    //Timer
    private val random = Random()
    private val elapsedTimeData = MutableLiveData<Double>()
    val formattedTime: LiveData<String> = Transformations.map(elapsedTimeData, TimeFormatter.format)

    private val showNextData = MutableLiveData<Boolean>()
    val showNext: LiveData<Boolean> = showNextData

    private var cardCount: Int
    private var useFullDeck: Boolean
    private var deckSize: Int
    private var nameOfCard: String
    private var timer: Timer

    /**
     * Chooses the cards and their tips for one exam session
     * and saves the session's progress.
     */
    var session: DeckSession

    /**
     * Inner so its init can fill the outer lists; it must be built only after cardCount and
     * deckSize are set in the outer init.
     */
    inner class DeckSession {
        init {
            memorizedCardsCodeList = ArrayList()

            /* Choose n cards and put them to the list */
            if (prefsRepo.isOneDeckMode()) {
                // In one-deck mode cardCount is 53 or 37, so codes 0..51 or 0..35 each appear
                // once, in shuffled order.
                for (i in 0 until cardCount - 1) memorizedCardsCodeList.add(i)
                Collections.shuffle(memorizedCardsCodeList)
            } else {
                memorizedCardsCodeList.add(random.nextInt(deckSize))
                // Each next code is redrawn until it differs from the one just before it, e.g.
                // drawing 5 after 5 is rejected and drawn again, but a code may still reappear
                // further down the list.
                for (i in 1 until cardCount) {
                    var nextCard: Int
                    do {
                        nextCard = random.nextInt(deckSize)
                        if (nextCard != memorizedCardsCodeList[i - 1]) memorizedCardsCodeList.add(nextCard)
                    } while (nextCard == memorizedCardsCodeList[i - 1])
                }
            }
            memorizedCardsTipsList = arrayOfNulls(52)

            // With renamed cards the tips come from preference keys c0..c51; otherwise the first
            // 52 names of the resource array are copied.
            if (prefsRepo.prefs.getBoolean("are names in deck changed?", false)) {
                for (i in 0..51)
                    memorizedCardsTipsList[i] = prefsRepo.prefs.getString("c$i", "")
            } else {

                val stringArray =
                        Helper.res.getStringArray(R.array.names_of_deck_cards)
                System.arraycopy(stringArray, 0, memorizedCardsTipsList, 0, 52)
            }
        }

        fun saveProgress() {
            endTimeMillis = System.currentTimeMillis()
            prefsRepo.setExamStartTime(startTimeMillis)
            prefsRepo.setExamFinishTime(endTimeMillis)

            val strBuilder = StringBuilder()
            // Codes are written with a trailing comma each, e.g. "3,17,8,"; in one-deck mode
            // cardCount - 1 entries covers the whole shuffled list.
            if (!prefsRepo.isOneDeckMode()) {
                for (i in 0 until cardCount) {
                    strBuilder
                            .append(memorizedCardsCodeList[i])
                            .append(",")
                }
            } else {
                for (i in 0 until cardCount - 1) {
                    strBuilder
                            .append(memorizedCardsCodeList[i])
                            .append(",")
                }
            }
            prefsRepo.setStringWeNeed(strBuilder.toString())
        }
    }

    init {
        AppLogger.writer.write("created")
        cardCount = prefsRepo.getObjectCount().toInt()
        // runBlocking waits for the check on the creating thread, and its result picks a 52 or 36
        // card deck.
        useFullDeck = runBlocking { examRepoDelegate.check() }
        deckSize = if (useFullDeck) 52 else 36

        // E.g. an object count of 10 without group mode gives 11 cards.
        if (!prefsRepo.isMemoriseByGroup()) cardCount++

        if (prefsRepo.isOneDeckMode()) {
            // One-deck mode ignores the stored count and uses the deck size plus one.
            cardCount = if (useFullDeck) 53 else 37
        }
        AppLogger.writer.write(" N = $cardCount")
        nameOfCard = Helper.res.getString(R.string.name_of_card)
        timer = Timer()

        // Set before the session and timer tasks are created, because both read it.
        startTimeMillis = System.currentTimeMillis()
        session = DeckSession()


        if (prefsRepo.isAutoNextObject()) {
            cardIntervalSeconds = prefsRepo.getTimePerObject()
            // E.g. 10 seconds gives 10000 ms as both the first delay and the period.
            val delay = (cardIntervalSeconds * 1000).toLong()
            timer.schedule(ShowNextTask(), delay, delay)
            AppLogger.writer.write("ShowNextObj() started.")
        }

        timer.schedule(CountTimeTask(), 0, 100)
        AppLogger.writer.write("CountTime() started.")
    }

    /**
     * Cancels the timer tasks.
     */
    override fun onCleared() {
        // Cancelling the one shared Timer stops both scheduled tasks.
        timer.cancel()
        AppLogger.writer.write("Timer cancelled")
        AppLogger.writer.write("destroyed")
    }

    private inner class ShowNextTask : TimerTask() {
        override fun run() {
            // postValue is used because run is called on the Timer thread, not the main thread.
            showNextData.postValue(true)
        }
    }

    /**
     * Counts the seconds elapsed since the exam started.
     */
    private inner class CountTimeTask : TimerTask() {
        override fun run() {
            elapsedSeconds = (System.currentTimeMillis() - startTimeMillis) / 1000.0
            // Rounds to tenths: 12345 ms gives 12.345, then rint(123.45) is 123, so 12.3.
            elapsedSeconds = Math.rint(elapsedSeconds * 10.0) / 10.0
            elapsedTimeData.postValue(elapsedSeconds)
        }
    }

    /**
     * These values are static, so a newly created view model overwrites those of the previous one.
     */
    companion object {
        var cardIntervalSeconds = 10f
        var startTimeMillis: Long = 0
        var endTimeMillis: Long = 0

        var elapsedSeconds = 0.0
    }
}
