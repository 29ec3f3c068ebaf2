/*
 * Formats one stored result, looked up by id, into a display string and hands it back through the
 * shared `output` reference. The caller reads `output.element` once `load` returns. If the DAO
 * finds no row, `output` is left unchanged.
 */
package statistics

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResultLoader(
    private val viewModel: StatisticsViewModel,
    private val resultId: Int,
    private val output: Ref.ObjectRef<String>,
    private val context: Context
) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            // The lookup runs on the IO dispatcher. A result with type -1 uses the shorter old
            // template, which has no type, training or good-result fields. Every comma in the
            // formatted text is turned into a dot, not only commas inside numbers, so for example
            // "12,5" becomes "12.5".
            viewModel.database.getResult(resultId)?.let { r ->
                if (r.type == -1)  output.element = context.getString(
                    renlalin.memo.R.string.statistics_toast_old,
                    r.date,
                    r.nums,
                    r.time,
                    r.result,
                ).replace(",", ".")
                else output.element = context.getString(
                    renlalin.memo.R.string.statistics_toast,
                    r.date,
                    r.nums,
                    r.time,
                    r.result,
                    when (r.type) {
                        // Types 0 and 1 and any unknown type are labelled as numbers, 2 as words
                        // and 1 as deck.
                        0 -> context.getString(renlalin.memo.R.string.numbers)
                        2 -> context.getString(renlalin.memo.R.string.words)
                        1 -> context.getString(renlalin.memo.R.string.deck)
                        else -> context.getString(renlalin.memo.R.string.numbers)
                    },
                    if (r.is_training_mode == 1)
                        context.getString(renlalin.memo.R.string.yes)
                    else
                        context.getString(renlalin.memo.R.string.no),
                    if (r.is_good_result == 1)
                        context.getString(renlalin.memo.R.string.yes)
                    else
                        context.getString(renlalin.memo.R.string.no)
                ).replace(",", ".")
            }
        }
    }
}
