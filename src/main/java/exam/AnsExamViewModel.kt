/*
 * Drives the multiple-choice answering of a words run. It loads the stored run, parses the
 * question indexes and keeps one answer slot per object, each starting as "-". The screen uses
 * moveToNextWord to move currentIndex, calls shuffleButtons to fill arrBtn for each question,
 * writes choices into getAnswers(), and calls finishExam to store everything.
 */
package exam

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import settings.SettingsDataStore
import memorization.MemorizationDataStore

/** Answering a words run by choosing each word among six. */
class AnsExamViewModel(app: Application, settings: SettingsDataStore) : AndroidViewModel(app) {
    class OrderPrefs(val isReversed: Boolean)
    class ExamPrefs(val examType: Int)

    private val data = MemorizationDataStore.load()
    /**
     * Empty pieces, such as the one after a trailing comma, are dropped. For example, "4,17,"
     * gives [4, 17].
     */
    private val questions = data.questions.split(",").filter { it.isNotEmpty() }.map { it.toInt() }
    private val words = ExamController.words(app)
    private val answers = Array(data.count) { "-" }

    @JvmField
    val orderPrefs = OrderPrefs(settings.isReverse)

    @JvmField
    val examPrefs = ExamPrefs(settings.memorizationMode)

    @JvmField
    val wordsCount = data.count

    /**
     * Must stay below orderPrefs, examPrefs and wordsCount, because Kotlin initialises properties
     * in declaration order. Reversed runs start at the last object unless the exam type is 3; with
     * 10 words, for example, they start at index 9.
     */
    @JvmField
    var currentIndex = if (orderPrefs.isReversed && examPrefs.examType != 3) wordsCount - 1 else 0

    /** Indexes into [getWords] of the six choices: the right word and five others, shuffled. */
    @JvmField
    val arrBtn = ArrayList<Int>()

    fun getWords(): Array<String> = words

    fun getAnswers(): Array<String> = answers

    fun moveToNextWord() {
        if (orderPrefs.isReversed && examPrefs.examType != 3) currentIndex-- else currentIndex++
    }

    fun shuffleButtons() {
        val right = questions[currentIndex]
        arrBtn.clear()
        arrBtn.add(right)
        // If there are fewer than six words in total, there are fewer choices, because take(5)
        // returns only what exists. The final shuffle puts the right word at a random position.
        arrBtn.addAll(words.indices.filter { it != right }.shuffled().take(5))
        arrBtn.shuffle()
    }

    fun finishExam() {
        // Each answer is followed by a comma, so ["a", "-"] becomes "a,-,". This is the same shape
        // that the questions parsing accepts.
        data.answers = answers.joinToString("") { "$it," }
        MemorizationDataStore.save(data)
    }
}
