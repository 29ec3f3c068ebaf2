/*
 * Keeps the controller of the all-at-once words exam in a view model, so the run outlives the
 * fragment's view. words exposes the controller's words, and onCleared passes the view model's end
 * to onHomeSelected.
 */
package exam

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import data.ProgressStore
import settings.SettingsDataStore

/** The words exam with all the words at once. */
class ExamWordsByManyViewModel(app: Application, settings: SettingsDataStore, progress: ProgressStore) :
    AndroidViewModel(app) {
    @JvmField
    val examController =
        ExamController(settings, ExamController.words(app), ExamController.isNumbers(settings, progress))

    @JvmField
    val words: Array<String> = examController.words

    override fun onCleared() = examController.onHomeSelected()
}
