/*
 * Drives the multiple-choice answering of a numbers run. It loads the saved run and walks
 * currentIndex over the shown numbers forwards or backwards. For the current number it builds a
 * shuffled set of choices, and at the end it writes the collected answers back into the same saved
 * run.
 */
package numbersviewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import settings.SettingsDataStore
import memorization.MemorizationDataStore

/** Answering a numbers run by choosing each number among up to six. */
class AnsExamViewModel(settings: SettingsDataStore) : ViewModel() {
    class Settings(val isReversedOrder: Boolean)

    private val data = MemorizationDataStore.load()
    /**
     * The stored list ends in ',', so splitting "12,5,7," yields a trailing empty entry that the
     * filter drops, giving [12, 5, 7].
     */
    private val questions = data.questions.split(",").filter { it.isNotEmpty() }.map { it.toInt() }
    /**
     * Callers fill the slots through getAnswers(); a slot never written is saved as "-".
     */
    private val answers = Array(data.count) { "-" }

    /** The numbers a choice is drawn from: the training range, or 0..99. */
    private val candidates =
        if (settings.isTrainingMode) settings.rangeStart..settings.rangeEnd else 0..99

    @JvmField
    val settings = Settings(settings.isReverse)

    @JvmField
    val mode = MutableLiveData(settings.memorizationMode)

    @JvmField
    val totalCount = data.count

    /**
     * Reversed order starts at the last object and moveToNextQuestion counts down, except in mode
     * 3, which always runs forwards; with 3 objects reversed, the order is 2, 1, 0.
     */
    @JvmField
    var currentIndex = if (this.settings.isReversedOrder && mode.value != 3) totalCount - 1 else 0

    /** The right number and others from [candidates], shuffled. */
    @JvmField
    val choices = ArrayList<Int>()

    fun getAnswers(): Array<String> = answers

    fun moveToNextQuestion() {
        if (settings.isReversedOrder && mode.value != 3) currentIndex-- else currentIndex++
    }

    fun generateChoices() {
        val right = questions[currentIndex]
        choices.clear()
        choices.add(right)
        // Up to five numbers besides the right one: for range 3..5 and right answer 4 only 3 and 5
        // remain, so three choices are offered. The final shuffle moves the right one away from
        // the front.
        choices.addAll(candidates.filter { it != right }.shuffled().take(5))
        choices.shuffle()
    }

    fun finishAnswering() {
        // Uses the same comma-ended format as questions, so ["12", "-"] becomes "12,-,", and saves
        // over the loaded run.
        data.answers = answers.joinToString("") { "$it," }
        MemorizationDataStore.save(data)
    }
}
