/*
 * Shows the first count digits of pi in rows of the group size, and ticks a seconds counter on the
 * main thread while memorizing. The controller's timer starts at construction and stops on close.
 * The view model calls close when it is cleared, and finish calls it before saving the finished
 * run.
 */
package viewmodel

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import settings.SettingsDataStore
import memorization.MemorizationRun
import renlalin.memo.R

/** Memorizing the digits of pi: the first `count` digits after the point, in rows of the group size. */
class ExamPiViewModel(app: Application, settings: SettingsDataStore) : AndroidViewModel(app) {
    @JvmField
    val controller = PiController(settings, app.getString(R.string.digits_of_pi))

    override fun onCleared() = controller.close()
}

class PiController(settings: SettingsDataStore, digits: String) : MemorizationRun() {
    private val digits = digits.take(settings.count)

    /** The rows of digits shown in the grid. */
    @JvmField
    val numbers: Array<String?> = this.digits.chunked(settings.groupSize).toTypedArray()

    /** Seconds since memorizing started, shown when the timer is on. */
    @JvmField
    val currentTime = MutableLiveData("0")

    private val startTime = System.currentTimeMillis()

    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            currentTime.value = ((System.currentTimeMillis() - startTime) / 1000).toString()
            // The task reposts itself, so it keeps ticking once a second until close removes it.
            handler.postDelayed(this, 1000)
        }
    }

    init {
        handler.postDelayed(tick, 1000)
    }

    fun save(activity: Activity) = saveSoFar(activity)

    fun close() = handler.removeCallbacks(tick)

    fun finish() {
        close()
        saveFinished()
    }

    override fun shown() = digits.map { it.toString() }
}
