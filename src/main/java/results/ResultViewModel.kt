package results

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.memorise.CardFormatter
import cardconfig.CardConfigs
import dao.MemoDao
import data.ProgressStore
import exam.ExamController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import settings.SettingsDataStore
import memorization.MemorizationDataStore
import renlalin.memo.core.model.data.result.MemoResult
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.StringTokenizer


/**
 * Checks the run's answers against what was shown, scores it and saves it as a row of the results
 * database (a lesson exam instead marks its lesson done when passed).
 */
open class ResultViewModel(app: Application, @JvmField val preferences: SettingsDataStore,
                      private val dao: MemoDao, progress: ProgressStore) : AndroidViewModel(app) {
    /** One cell of the result grid: what was shown (correct 0), then the answer (1 right, -1 wrong). */
    class Answer(@JvmField val stimulus: String, @JvmField val correct: Int)

    private val answers = ArrayList<Answer>()
    val totalCount: Int
    val correctCount: Int
    val percentage: Int
    /** Seconds spent memorizing, and per object. */
    val timeSpent: Double
    val averageSeconds: Double
    val isPassed: Boolean
    val score: Double
    val isNewRecord = MutableLiveData(false)

    init {
        val data = MemorizationDataStore.load()
        val mode = preferences.memorizationMode
        val words = if (mode == 4 || mode == 5 || mode == 6 || ExamController.isNumbers(preferences, progress)) null else ExamController.words(app)
        totalCount = data.count
        val shown = StringTokenizer(data.questions, ",")
        // pi: the re-check saves rows of digits; each digit is checked on its own
        val given = StringTokenizer(if (mode == 5) data.answers.replace(",", "").map { "$it," }.joinToString("") else data.answers, ",")
        var correct = 0
        repeat(totalCount) {
            val question = if (shown.hasMoreTokens()) shown.nextToken() else ""
            val stimulus = if (mode == 1) cardName(question.toInt(), app)
            else if (words != null) words[question.toInt()] else question
            val answer = if (given.hasMoreTokens()) given.nextToken().replace(" ", "") else "-"
            val right = answer == stimulus
            if (right) correct++
            answers.add(Answer(stimulus, 0))
            answers.add(Answer(answer, if (right) 1 else -1))
        }
        correctCount = correct
        percentage = if (totalCount == 0) 0 else correct * 100 / totalCount
        timeSpent = round2((data.endTime - data.startTime) / 1000.0)
        averageSeconds = round2(timeSpent / totalCount)
        isPassed = correct.toDouble() / totalCount >= 0.9 && averageSeconds < 12
        score = if (isPassed) round2(totalCount - timeSpent / 6 + correct)
        else round2(2 * correct - correct * averageSeconds / 6)
        if (mode == 3) {
            if (isPassed) preferences.source.edit().putBoolean(progress.db, true).apply()
        } else {
            val row = MemoResult().apply {
                date = SimpleDateFormat("dd.MM.yyyy", Locale.US).format(data.endTime)
                nums = "$correctCount/$totalCount"
                time = averageSeconds.toString()
                type = mode
                is_training_mode = if (preferences.isTrainingMode) 1 else 0
                is_good_result = if (isPassed) 1 else 0
                calculations_enabled = if (preferences.isCalculationsEnabled) 1 else 0
                result = round2(score * if (preferences.isCalculationsEnabled) 1.1 else 1.0)
            }
            viewModelScope.launch(Dispatchers.IO) {
                val best = dao.getResults()
                    .filter { it.type == mode && it.is_good_result == 1 && it.is_training_mode == 0 }
                    .maxOfOrNull { it.result }
                dao.insert(row)
                if (isPassed && row.is_training_mode == 0 && (best == null || row.result > best)) {
                    isNewRecord.postValue(true)
                }
            }
        }
    }

    fun getAnswers(): List<Answer> = answers

    /** A card's name from its code (a short deck's codes go through cardRank), as the answers name it. */
    private fun cardName(code: Int, app: Application) =
        CardFormatter.getCardName(if (CardConfigs.load().enabled) code else CardFormatter.cardRank(code), app)

    private fun round2(value: Double) = Math.rint(value * 100) / 100.0
}
