/*
 * Keeps the by-one exam's controller in a view model, built the same way as for the words-by-many
 * exam. When the view model is cleared, its end is reported to onHomeSelected.
 */
package exam

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import data.ProgressStore
import settings.SettingsDataStore

/** The exam by one (numbers, words, lesson exams). */
class ExamWordsNumsViewModel(app: Application, settings: SettingsDataStore, progress: ProgressStore) :
    AndroidViewModel(app) {
    @JvmField
    val examController =
        ExamController(settings, ExamController.words(app), ExamController.isNumbers(settings, progress))

    override fun onCleared() = examController.onHomeSelected()
}
