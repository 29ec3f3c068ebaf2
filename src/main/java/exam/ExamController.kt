/*
 * Draws and times the objects of one memorising run. The constructor draws session.itemCount
 * values, either as numbers or as indexes into words. When auto-next is on, it also starts a
 * main-thread tick that increments examState every timePerObject seconds until onHomeSelected or
 * finish removes it. The static words() must run before construction, because it sets
 * concreteCount, which bounds the indexes when only concrete nouns are used.
 */
package exam

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import data.ProgressStore
import settings.SettingsDataStore
import memorization.MemorizationRun
import renlalin.memo.R

/** The objects of one run (numbers, or words as indexes into [words]), timed from its start. */
class ExamController(private val settings: SettingsDataStore, @JvmField val words: Array<String>,
                     @JvmField val numbers: Boolean) : MemorizationRun() {
    class Session(@JvmField val itemCount: Int)

    @JvmField
    val session = Session(settings.count)

    /** The objects as text: a number (a training run's from its range), or an index into [words]. */
    @JvmField
    val wordNumbers: Array<String> = draw(session.itemCount, when {
        /**
         * draw keeps values distinct up to the size of the range. Drawing 10 from 0..99 takes the
         * first 10 of one shuffled copy, while drawing 150 joins 150 / 100 + 1 = 2 copies, so each
         * value appears at most twice. An empty range divides by zero.
         */
        !numbers -> 0 until wordCount()
        settings.isTrainingMode -> settings.rangeStart..settings.rangeEnd
        else -> 0..99
    }).map { it.toString() }.toTypedArray()

    /** Counts the auto-next ticks: each one moves the pager on. */
    @JvmField
    val examState = MutableLiveData<Int>()

    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            // Runs on the main looper, so setting value directly is allowed. Each run reposts
            // itself; with timePerObject 3, for example, a tick comes every 3000 ms.
            examState.value = (examState.value ?: 0) + 1
            handler.postDelayed(this, (settings.timePerObject * 1000).toLong())
        }
    }

    /**
     * Must stay below handler and tick, because Kotlin runs initialisers in order; above them,
     * both would still be null here.
     */
    init {
        if (settings.isEnabled) handler.postDelayed(tick, (settings.timePerObject * 1000).toLong())
    }

    fun itemText(position: Int): String =
        if (numbers) wordNumbers[position] else words[wordNumbers[position].toInt()]

    private fun wordCount() =
        if (settings.getString(NOUNS_MODE_KEY, null) == "CONCRETE_AND_ABSTRACT") words.size else concreteCount

    fun saveData(activity: Activity) = saveSoFar(activity)

    fun onHomeSelected() {
        handler.removeCallbacks(tick)
    }

    fun finish() {
        handler.removeCallbacks(tick)
        saveFinished()
    }

    override fun shown() = wordNumbers.asList()

    companion object {
        const val NOUNS_MODE_KEY = "pref_words_nouns_mode"
        private var concreteCount = 0

        /** The words of the words mode: concrete nouns first, then abstract ones. */
        @JvmStatic
        fun words(context: Context): Array<String> {
            val concrete = context.resources.getStringArray(R.array.vocab_nouns)
            // This is shared static state. The most recent call's count is used by the wordCount()
            // of every controller.
            concreteCount = concrete.size
            return concrete + context.resources.getStringArray(R.array.vocab_abstract_nouns)
        }

        /** Numbers mode, or a numbers lesson; otherwise the objects are words. */
        @JvmStatic
        fun isNumbers(settings: SettingsDataStore, progress: ProgressStore) =
            settings.memorizationMode == 0 ||
                (settings.memorizationMode == 3 && progress.db.startsWith("LESSON_NUMBERS"))

        /** [count] distinct values of [range] (repeats only when there are fewer values). */
        private fun draw(count: Int, range: IntRange): List<Int> =
            List(count / range.count() + 1) { range.shuffled() }.flatten().take(count)
    }
}
