/*
 * Packs the finished exam's counts and stored preference values into one result entry, then
 * inserts it on the IO dispatcher.
 */
package app.memo

import app.data.ResultEntry
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Builds a result entry for the finished exam and stores it on the IO dispatcher.
internal suspend fun saveResult(viewModel: MemoExamViewModel, deck: Ref.DoubleRef) {
    val entrySdf = SimpleDateFormat("dd.MM.yyyy", Locale.US)
    // A missing finish time falls back to 0, which formats as the epoch day.
    val timestamp = viewModel.prefs.preferences.getLong("time when exam was finished", 0L)
    // Flags become 1 or 0; deck is read from the shared Ref now, so later changes to it are not
    // seen.
    val entry = ResultEntry(
        id = 0,
        date = entrySdf.format(timestamp), // timestamp as date string
        scores = "${viewModel.correctCount}/${viewModel.questionCount}",
        secondsSpent = "${viewModel.secondsPerQuestion}",
        score = viewModel.prefs.getScore(),
        shredding = if (viewModel.prefs.isFinished()) 1 else 0,
        progress = if (viewModel.passed) 1 else 0,
        deck = deck.element
    )
    val disp = Dispatchers.IO
    withContext(disp) { viewModel.insertResult(entry) }
}
