/*
 * Holds the answering state for typed digits. The run's stored data gives the total, the reverse
 * setting chooses the start position and the step direction, and finishInput writes the typed
 * digits back into the stored data and saves it.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import settings.SettingsDataStore
import memorization.MemorizationDataStore

/**
 * Typing the digits of pi in chunks, forwards from the first digit or backwards from the last:
 * `x` is the position reached, `ansNumbers` the digit typed for each position.
 */
class AnsExamTypingPiViewModel(settings: SettingsDataStore) : ViewModel() {
    class ExamSettings(@JvmField val exportAllowed: Boolean)
    class ControlStatus(val backwardDirectionEnabled: Boolean)

    @JvmField
    val featureFlags: Lazy<SettingsDataStore> = lazyOf(settings)

    /** The numbers' images may be opened while answering. */
    @JvmField
    val examSettings = ExamSettings(true)

    private val controlStatus = ControlStatus(settings.isReverse)
    private val data = MemorizationDataStore.load()

    @JvmField
    val total = data.count

    @JvmField
    var x = if (controlStatus.backwardDirectionEnabled) total else 0

    @JvmField
    val ansNumbers = arrayOfNulls<String>(total)

    fun getControlStatus() = controlStatus

    /** Moves the position past the digits just typed. */
    fun setPrevInputLength(length: Int) {
        x += if (controlStatus.backwardDirectionEnabled) -length else length
    }

    /** Saves one digit per position; "-" where none was typed. */
    fun finishInput() {
        // Each slot becomes its digit followed by a comma, so ["3", null] is saved as "3,-," with
        // a trailing comma.
        data.answers = ansNumbers.joinToString("") { "${it ?: "-"}," }
        MemorizationDataStore.save(data)
    }
}
