/*
 * Sets up a cards exam. It reads the deck setting, builds an ExamManager for a 52- or 36-card
 * deck, and loads the names shown as tips. ExamManager draws the run's codes once, at
 * construction. When auto-next is on, it also posts a repeating main-thread tick that bumps
 * progress. onHomeSelected stops the tick, while finish stops it and saves. cardIndex turns a
 * drawn code into an index into tips.
 */
package examcards

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.memorise.CardFormatter
import cardconfig.CardConfigs
import kotlin.random.Random
import settings.SettingsDataStore
import memorization.MemorizationRun
import prefs.AppSettingsStore
import renlalin.memo.R

/** The cards exam (by one and by many): the deck, the drawn cards and the card names shown as tips. */
class ExamViewModel(app: Application, settings: SettingsDataStore, prefs: SharedPreferences) : AndroidViewModel(app) {
    /** enabled: the full deck, whose codes are card indexes; the short deck's codes go through cardRank. */
    @JvmField
    val sortingState = CardConfigs.load()

    @JvmField
    val examManager = ExamManager(settings, if (sortingState.enabled) 52 else 36)

    /** The card names (the user's own once edited), by card index 0..51. */
    @JvmField
    val tips: Array<String> = if (AppSettingsStore.load().useCustomStrings) Array(52) { prefs.getString("c$it", "")!! }
    else app.resources.getStringArray(R.array.names_of_deck_cards)

    /** The card index (0..51) of the card at [position]. */
    fun cardIndex(position: Int): Int {
        // Codes are kept as text, and the !! relies on every slot of cardOrder being filled, which
        // the constructor does. On the full deck, code "17" gives index 17.
        val code = examManager.cardOrder[position]!!.toInt()
        return if (sortingState.enabled) code else CardFormatter.cardRank(code)
    }

    override fun onCleared() = examManager.onHomeSelected()
}

/** The drawn cards of one run as deck codes, timed from its start; auto-next ticks in [progress]. */
class ExamManager(private val settings: SettingsDataStore, deckSize: Int) : MemorizationRun() {
    class State(@JvmField val cardsCount: Int)

    /** One deck: each card once, shuffled; otherwise the chosen count, no card twice in a row. */
    @JvmField
    val state = State(if (settings.isOneDeckMode) deckSize else settings.count)

    /**
     * One-deck mode gives each code 0..deckSize-1 exactly once in random order, for example 36
     * codes for the short deck. Otherwise, draw picks settings.count codes.
     */
    @JvmField
    val cardOrder: Array<String?> = (if (settings.isOneDeckMode) (0 until deckSize).shuffled()
    else draw(state.cardsCount, deckSize)).map { it.toString() }.toTypedArray()

    @JvmField
    val progress = MutableLiveData<Int>()

    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            // progress starts as null, so the first tick sets 1, the next sets 2, and so on.
            progress.value = (progress.value ?: 0) + 1
            // The tick reposts itself and so keeps running until removeCallbacks. A timePerObject
            // of 3 gives a 3000 ms gap.
            handler.postDelayed(this, (settings.timePerObject * 1000).toLong())
        }
    }

    init {
        // With auto-next off, no tick is posted and progress stays null.
        if (settings.isEnabled) handler.postDelayed(tick, (settings.timePerObject * 1000).toLong())
    }

    fun saveData(activity: Activity) = saveSoFar(activity)

    fun onHomeSelected() = handler.removeCallbacks(tick)

    fun finish() {
        // The tick is removed before saving, so no page change follows the finished run.
        handler.removeCallbacks(tick)
        saveFinished()
    }

    /**
     * Hands MemorizationRun the drawn codes as text.
     */
    override fun shown() = cardOrder.map { it.toString() }

    /**
     * Draws with replacement but rejects a code equal to the one before it. With draws 5, 5, 9, 5
     * and a count of 3, the second 5 is dropped and the result is 5, 9, 5.
     */
    private fun draw(count: Int, deckSize: Int): List<Int> {
        val codes = ArrayList<Int>()
        while (codes.size < count) {
            val code = Random.nextInt(deckSize)
            if (codes.lastOrNull() != code) codes.add(code)
        }
        return codes
    }
}
