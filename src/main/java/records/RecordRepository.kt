/*
 * Keeps the home screen's week strip up to date. collectStats turns saved results into the
 * weekdays of the current week that have one and posts them to DataHolder. collectUpdates redraws
 * the strip each time DataHolder's active days change.
 */
package records

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import common.DataHolder
import dao.MemoDao
import renlalin.memo.R
import renlalin.memo.presentation.home.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Feeds the home screen from the saved results while it is shown. */
class RecordRepository(private val dataHolder: DataHolder, private val memoDao: MemoDao) : ViewModel() {

    /** Redraws the week strip whenever the active days change. */
    suspend fun collectUpdates(fragment: Fragment) {
        dataHolder.activeDays.collect {
            // The strip is found by id on each change; if the fragment's view is gone, the chain
            // stops at null and nothing is redrawn.
            fragment.view?.findViewById<RecyclerView>(R.id.daysList)?.adapter?.notifyDataSetChanged()
        }
    }

    /** The days of this week with a saved result, as positions in the home screen's week strip. */
    suspend fun collectStats(fragment: Fragment) {
        // firstDay 1 starts the week on Monday; any other value starts it on Sunday.
        val firstDay = ViewModelProvider(fragment.requireActivity())[HomeViewModel::class.java].firstDay
        val week = Calendar.getInstance().apply {
            firstDayOfWeek = if (firstDay == 1) Calendar.MONDAY else Calendar.SUNDAY
        }
        val format = SimpleDateFormat("dd.MM.yyyy", Locale.US)
        // day takes the same first weekday as week, so WEEK_OF_YEAR is counted the same way for
        // both; this one Calendar is reused for every result.
        val day = Calendar.getInstance().apply { firstDayOfWeek = week.firstDayOfWeek }
        val days = memoDao.getResults().mapNotNull { result ->
            day.time = format.parse(result.date) ?: return@mapNotNull null
            // A result counts only if its year and week number match today's. Its strip position
            // is (DAY_OF_WEEK - firstDayOfWeek + 7) % 7: in a Monday week a Wednesday gives (4 - 2
            // + 7) % 7 = 2 and a Sunday gives (1 - 2 + 7) % 7 = 6.
            if (day.get(Calendar.YEAR) != week.get(Calendar.YEAR) ||
                day.get(Calendar.WEEK_OF_YEAR) != week.get(Calendar.WEEK_OF_YEAR)) return@mapNotNull null
            (day.get(Calendar.DAY_OF_WEEK) - week.firstDayOfWeek + 7) % 7
        }.toSet()
        // The set holds each day once, even when that day has several results.
        dataHolder.post(days)
    }

    // The home screen of this release has no views for records, goals, streaks, badges or extras.
    suspend fun collectRecords(fragment: Fragment) {}

    suspend fun collectGoals(fragment: Fragment) {}

    suspend fun collectStreaks(fragment: Fragment) {}

    suspend fun collectBadges(fragment: Fragment) {}

    suspend fun collectExtras(fragment: Fragment) {}
}
