/*
 * Base for a memorizing screen's controller: it records the start time when built and, on each
 * save, turns the current shown() list into a MemorizationData and hands it to
 * MemorizationDataStore. saveSoFar stores an unfinished run with endTime 0 and tells the user,
 * while saveFinished stamps the end time.
 */
package memorization

import android.app.Activity
import android.widget.Toast
import renlalin.memo.R

/**
 * A run being memorized: what is shown, timed from its start, and saved as MemorizationData for
 * the answering steps. Each mode's exam controller is one.
 */
abstract class MemorizationRun {
    /**
     * Taken when the run object is built, so timing counts from construction, not from the first
     * save.
     */
    private val startTime = System.currentTimeMillis()

    /** The shown objects, one entry each, as the answering steps compare them. */
    protected abstract fun shown(): List<String>

    /** Saves the run so far, so that it is kept if the app stops. */
    protected fun saveSoFar(activity: Activity) {
        save(0L)
        Toast.makeText(activity, R.string.saved, Toast.LENGTH_SHORT).show()
    }

    /** Memorizing is over: the run goes to the answering steps. */
    protected fun saveFinished() = save(System.currentTimeMillis())

    /**
     * shown() is called anew on each save; for ["12", "5"] it stores count 2 and questions
     * "12,5,".
     */
    private fun save(endTime: Long) = MemorizationDataStore.save(MemorizationData().also {
        val shown = shown()
        it.count = shown.size
        it.questions = shown.joinToString("") { item -> "$item," }
        it.startTime = startTime
        it.endTime = endTime
    })
}
