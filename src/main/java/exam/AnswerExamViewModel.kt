/*
 * Drives typed answering. position walks through the run forwards or backwards, starting at total
 * for backward runs. On finish, one of the two answer arrays is stored, chosen by the mode type.
 */
package exam

import androidx.lifecycle.ViewModel
import settings.SettingsDataStore
import memorization.MemorizationDataStore

/** Answering by typing, one object at a time, forwards or backwards. */
class AnswerExamViewModel(settings: SettingsDataStore) : ViewModel() {
    class Direction(val isBackward: Boolean)
    class Mode(val type: Int)
    class Settings(@JvmField val imagesEnabled: Boolean)

    private val data = MemorizationDataStore.load()
    private val direction = Direction(settings.isReverse)
    private val mode = Mode(settings.memorizationMode)

    @JvmField
    val settings = Settings(true)

    @JvmField
    val total = data.count

    @JvmField
    var position = if (direction.isBackward) total else 0

    @JvmField
    val wordAnswers = arrayOfNulls<String>(total)

    @JvmField
    val numberAnswers = arrayOfNulls<String>(total)

    fun getDirection() = direction

    fun getMode() = mode

    /** One object on; pi digits move by as many as were typed. */
    fun advance(typedLength: Int) {
        // For example, a backward run of type 5 with "314" typed moves position down by 3. Any
        // other type moves it by 1.
        val step = if (mode.type == 5) typedLength else 1
        position += if (direction.isBackward) -step else step
    }

    fun finishInput() {
        // Type 2 stores the word answers and every other type the number answers. Unfilled slots
        // become "-", so ["12", null] gives "12,-,".
        val answers = if (mode.type == 2) wordAnswers else numberAnswers
        data.answers = answers.joinToString("") { "${it ?: "-"}," }
        MemorizationDataStore.save(data)
    }
}
