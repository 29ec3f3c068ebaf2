/*
 * Builds on the shared result logic of ResultViewModel. Its figures are re-exposed under other
 * names, the answer list becomes pairs of shown and chosen colours, and onDoneClicked switches
 * sheetCloseLiveData from false to true.
 */
package colorsresult

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dao.MemoDao
import data.ProgressStore
import leaderboard.LeaderboardHelper
import settings.SettingsDataStore
import results.ResultViewModel

/** One colour of the run: the one shown and the one chosen (null: none). */
data class ColorResult(val shown: Int, val answered: Int?)

/**
 * The colours run's result, checked, scored and saved as the other modes' (ResultViewModel), under
 * the names that the colours result screen reads.
 */
class ColorsResultViewModel(app: Application, preferences: SettingsDataStore, dao: MemoDao, progress: ProgressStore,
                            val analytics: LeaderboardHelper) : ResultViewModel(app, preferences, dao, progress) {
    /**
     * Each alias is a getter, so it reads the inherited value afresh on every access.
     */
    val prefs get() = preferences
    val bestScore get() = correctCount
    val attemptsCount get() = totalCount
    val roundsCount get() = percentage
    val earnedScore get() = averageSeconds
    val hasWon get() = isPassed
    val earnedCoins get() = score
    val multiplierEnabled get() = preferences.isCalculationsEnabled
    val newrecord: LiveData<Boolean> get() = isNewRecord
    /**
     * Built once, at construction. Answers come as shown, then given: stimuli 3, 5, 7 and ""
     * become (3, 5) and (7, null). A given value that is not a whole number counts as none.
     */
    val rexultItems = getAnswers().chunked(2).map { (shown, given) ->
        ColorResult(shown.stimulus.toInt(), given.stimulus.toIntOrNull())
    }
    private val sheetClose = MutableLiveData(false)
    val sheetCloseLiveData: LiveData<Boolean> = sheetClose

    fun onDoneClicked() {
        sheetClose.value = true
    }
}
