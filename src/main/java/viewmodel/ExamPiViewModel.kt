package viewmodel

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import me.SettingsDataStore
import memorization.MemorizationData
import memorization.MemorizationDataStore
import renlalin.memo.R

/** Memorizing the digits of pi: the first `count` digits after the point, in rows of the group size. */
class ExamPiViewModel(app: Application, settings: SettingsDataStore) : AndroidViewModel(app) {
    @JvmField
    val controller = PiController(settings, app.getString(R.string.digits_of_pi))

    override fun onCleared() = controller.close()
}

class PiController(settings: SettingsDataStore, digits: String) {
    private val shown = digits.take(settings.count)

    /** The rows of digits shown in the grid. */
    @JvmField
    val numbers: Array<String?> = shown.chunked(settings.groupSize).toTypedArray()

    /** Seconds since memorizing started, shown when the timer is on. */
    @JvmField
    val currentTime = MutableLiveData("0")

    private val startTime = System.currentTimeMillis()
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            currentTime.value = ((System.currentTimeMillis() - startTime) / 1000).toString()
            handler.postDelayed(this, 1000)
        }
    }

    init {
        handler.postDelayed(tick, 1000)
    }

    /** Saves the run so far, so that it is kept if the app stops. */
    fun save(activity: Activity) {
        MemorizationDataStore.save(data(0L))
        Toast.makeText(activity, R.string.saved, Toast.LENGTH_SHORT).show()
    }

    fun close() = handler.removeCallbacks(tick)

    /** Memorizing is over: the run goes to the answering steps. */
    fun finish() {
        close()
        MemorizationDataStore.save(data(System.currentTimeMillis()))
    }

    private fun data(endTime: Long) = MemorizationData().also {
        it.count = shown.length
        it.questions = shown.map { digit -> "$digit," }.joinToString("")
        it.startTime = startTime
        it.endTime = endTime
    }
}
