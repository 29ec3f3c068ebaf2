package records

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import common.DataHolder
import renlalin.memo.R

/** Feeds the home screen from the saved results while it is shown. */
class RecordRepository(private val dataHolder: DataHolder) : ViewModel() {

    /** Redraws the week strip whenever the active days change. */
    suspend fun collectUpdates(fragment: Fragment) {
        dataHolder.activeDays.collect {
            fragment.view?.findViewById<RecyclerView>(R.id.daysList)?.adapter?.notifyDataSetChanged()
        }
    }

    suspend fun collectRecords(fragment: Fragment) {}

    suspend fun collectStats(fragment: Fragment) {}

    suspend fun collectGoals(fragment: Fragment) {}

    suspend fun collectStreaks(fragment: Fragment) {}

    suspend fun collectBadges(fragment: Fragment) {}

    suspend fun collectExtras(fragment: Fragment) {}
}
