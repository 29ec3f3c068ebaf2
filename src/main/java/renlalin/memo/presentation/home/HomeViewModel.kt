package renlalin.memo.presentation.home

import android.content.Context
import androidx.lifecycle.ViewModel
import model.DayName
import model.ModeCard
import renlalin.memo.R

/** The home screen's lists, kept for the activity's life. */
class HomeViewModel : ViewModel() {
    val modes: MutableList<ModeCard> = mutableListOf()
    val days: MutableList<DayName> = mutableListOf()

    /** The strip's first day: 0 Sunday, 1 Monday. */
    var firstDay: Int = 0

    /** A week from Sunday. */
    fun loadDays(context: Context) {
        firstDay = 0
        listOf(
            R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday,
            R.string.thursday, R.string.friday, R.string.saturday,
        ).forEachIndexed { position, name -> days.add(DayName(position, context.getString(name))) }
    }
}
