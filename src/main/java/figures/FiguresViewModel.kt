/*
 * Keeps a figures run in a view model. FiguresController draws its figure codes once and counts
 * whole seconds on the main thread from the moment it is built. showTime binds that count to a
 * text view, goBack stops the count, and finish stops it and saves the completed run. save stores
 * the run so far, and clearing the view model only stops the clock.
 */
package figures

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import settings.SettingsDataStore
import memorization.MemorizationRun
import renlalin.memo.R

/** The figures exam, by one or all at once. */
class FiguresViewModel(settings: SettingsDataStore) : ViewModel() {
    @JvmField
    val controller = FiguresController(settings)

    override fun onCleared() = controller.goBack()
}

/** The figures of one run, drawn from the twelve, and the clock of memorizing them. */
class FiguresController(settings: SettingsDataStore) : MemorizationRun() {
    class Exam(@JvmField val figureCount: Int)

    @JvmField
    val exam = Exam(settings.count)

    /** The figures' codes (indexes into [FIGURES]) as text; a figure repeats only when all twelve are used. */
    @JvmField
    val figureCodes: Array<String> = List(exam.figureCount / FIGURES.size + 1) { FIGURES.indices.shuffled() }
        .flatten().take(exam.figureCount).map { it.toString() }.toTypedArray()

    /** Whole seconds since memorizing started. */
    @JvmField
    val currentTime = MutableLiveData(0L)

    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            // Starts from 0 and adds 1 every 1000 ms, reposting itself until goBack removes it.
            currentTime.value = (currentTime.value ?: 0L) + 1
            handler.postDelayed(this, 1000)
        }
    }

    init {
        // The clock starts as soon as the controller is built.
        handler.postDelayed(tick, 1000)
    }

    fun showTime(owner: LifecycleOwner, view: TextView) =
        currentTime.observe(owner) { view.text = DateUtils.formatElapsedTime(it) }

    fun save(activity: Activity) = saveSoFar(activity)

    fun goBack() = handler.removeCallbacks(tick)

    fun finish() {
        goBack()
        saveFinished()
    }

    /**
     * Hands MemorizationRun the run's figure codes.
     */
    override fun shown() = figureCodes.asList()

    companion object {
        /** The twelve figures, by code. */
        @JvmField
        val FIGURES = intArrayOf(R.drawable.figure_0, R.drawable.figure_1, R.drawable.figure_2, R.drawable.figure_3,
            R.drawable.figure_4, R.drawable.figure_5, R.drawable.figure_6, R.drawable.figure_7, R.drawable.figure_8,
            R.drawable.figure_9, R.drawable.figure_10, R.drawable.figure_11)
    }
}
