/*
 * Loads all stored memo results from the DAO and caches them in `results` for the statistics
 * screen. While loading, it marks in `activeDays` which weekdays had a result recently. It then
 * posts whether any data exists. `findMaxPart` and `sumParts` read only the cached list, so they
 * return null or -1 until `loadData` has filled it. Coroutines started in `scope` are bound to
 * `job`, which `onCleared` cancels.
 */
package statistics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import com.github.mikephil.charting.data.BarEntry
import timber.log.Timber
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import dao.MemoDao
import renlalin.memo.core.model.data.result.MemoResult

class StatisticsViewModel(@JvmField val database: MemoDao) : ViewModel() {

    private val job = Job()
    /**
     * Because this scope is built on `job`, cancelling `job` in `onCleared` also cancels whatever
     * was launched here.
     */
    @JvmField val scope = CoroutineScope(job)

    /**
     * `postValue` is used here, so the initial false arrives asynchronously on the main thread.
     */
    val hasData = MutableLiveData<Boolean>().apply { postValue(false) }
    @JvmField val isRefreshing = MutableLiveData<Boolean>().apply { postValue(false) }

    @JvmField var results: List<MemoResult>? = null
    @JvmField var limit = 8

    /**
     * Returns the best count among good results that are not from training mode for one type (0, 1
     * or 2). The count is the part of `nums` before the first "/", so "30/40" counts as 30. It
     * returns null for an empty cache, an out-of-range type, or when no row matches.
     */
    fun findMaxPart(type: Int): Int? {
        return if (results.isNullOrEmpty()) null
        else if (type !in 0..2) null
        else results!!
            .filter { it.type == type
                    && it.is_training_mode == 0
                    && it.is_good_result == 1
            }
            .maxOfOrNull { it.nums.split("/").first().toInt() }
    }

    /**
     * Adds up the leading part of `nums` for every cached result of the type, training rows
     * included. For example, "10/20" and "5/5" give 15. It returns -1 for an empty cache or an
     * unknown type.
     */
    fun sumParts(type: Int): Int {
        return if (results.isNullOrEmpty()) { -1 }
        else when (type) {
            0 -> {
                results!!.filter { it.type == 0 }
                    .sumOf { it.nums.split("/").first().toInt() }
            }
            2 -> {
                results!!.filter { it.type == 2 }
                    .sumOf { it.nums.split("/").first().toInt() }
            }
            1 -> {
                results!!.filter { it.type == 1 }
                    .sumOf { it.nums.split("/").first().toInt() }
            }
            else -> { -1 }
        }
    }

    val numbersStats by lazy { MutableLiveData<MutableList<BarEntry>>() }
    val wordsStats by lazy { MutableLiveData<MutableList<BarEntry>>() }
    val examStats by lazy { MutableLiveData<MutableList<Int>>() }
    val deckStats by lazy { MutableLiveData<MutableList<BarEntry>>() }
    val dailyStats by lazy { MutableLiveData<BooleanArray>() }
    val totalStats by lazy { MutableLiveData<BooleanArray>() }
    /**
     * Index 0 is Monday and index 6 is Sunday.
     */
    @JvmField var activeDays = BooleanArray(7)

    init {
        Timber.d("created")
    }

    override fun onCleared() {
        job.cancel()
        Timber.d("cleared")
    }

    suspend fun loadData() {
        withContext(Dispatchers.IO) {
            Timber.d("loadData...")

            val data = mutableListOf<BarEntry>()
            val dateVector = ArrayList<String?>()

            // There is no catch here, so a parse error still propagates. The `finally` block still
            // posts `hasData`.
            try {
                val dateFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy")
                // `isAfter` is strict, so dates from seven days ago through today count. With
                // today on the 10th, the cutoff is the 2nd, so the 3rd to the 10th count, and the
                // 3rd and the 10th share a weekday.
                val eightDaysAgo = LocalDate.now().minusDays(8L)
                var currentDate: LocalDate

                results = database.getResults()

                if (!results.isNullOrEmpty()) {
                    results!!.forEach { i ->
                        Timber.d("${i.date} + ${results!!.indexOf(i)} + ${i.result}")
                        dateVector.add(i.date)
                        data.add(BarEntry(results!!.indexOf(i).toFloat(), i.result.toFloat()))

                        // Dates must match the "dd.MM.yyyy" pattern, or `parse` throws.
                        currentDate = LocalDate.parse(i.date, dateFormat)

                        // Marks the weekdays (Monday first) that have a result within the last eight days
                        if (currentDate.isAfter(eightDaysAgo)) {
                            when (currentDate.get(ChronoField.DAY_OF_WEEK)) {
                                1 -> activeDays[0] = true
                                2 -> activeDays[1] = true
                                3 -> activeDays[2] = true
                                4 -> activeDays[3] = true
                                5 -> activeDays[4] = true
                                6 -> activeDays[5] = true
                                7 -> activeDays[6] = true
                            }
                        }
                    }
                }

            } finally {
                // Posts false for an empty list. It posts null if the DAO returned null.
                this@StatisticsViewModel.hasData.postValue(results?.isNotEmpty())
            }
        }
    }
}
