/*
 * Keeps the nouns mode in settings and mirrors it in observable state, reading the stored name at
 * construction.
 */
package wordsprestart

import androidx.lifecycle.MutableLiveData
import exam.ExamController
import settings.SettingsDataStore
import settings.Mode

class PreStartWordsState(@JvmField val nounsMode: Mode)

/** The words' own pre-start choice: concrete nouns only, or abstract ones too. */
class PreStartWordsViewModel(private val settings: SettingsDataStore) {
    @JvmField
    val state = MutableLiveData(PreStartWordsState(
        Mode.valueOf(settings.getString(ExamController.NOUNS_MODE_KEY, Mode.CONCRETE_NOUNS.name)!!)))

    fun setNounsMode(mode: Mode) {
        settings.putString(ExamController.NOUNS_MODE_KEY, mode.name)
        state.value = PreStartWordsState(mode)
    }
}
