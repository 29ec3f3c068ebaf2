/*
 * Shared Compose parts of the pre-start screens. The start button is full width and logs before
 * running its action. The exam-or-training radio pair reads and writes the training flag in the
 * Koin settings store and reports each choice.
 */
package common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import settings.SettingsDataStore
import org.koin.java.KoinJavaComponent
import renlalin.memo.R
import timber.log.Timber

/** The pre-start screens' start button. */
@Composable
fun StartButton(onClick: () -> Unit, screen: String) {
    Button(onClick = {
        Timber.tag(screen).d("start")
        onClick()
    }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.start))
    }
}

/** Exam (saved and scored) or training run, kept in the settings store. */
@Composable
fun ExamOrTrainingMode() = ExamOrTrainingMode {}

/** The same choice, told to [onChange] (true: training). */
@Composable
fun ExamOrTrainingMode(onChange: (Boolean) -> Unit) {
    // remember keeps the store and the initial flag for as long as this stays composed, so a
    // change made to the store elsewhere is not shown until then.
    val settings = remember { KoinJavaComponent.get<SettingsDataStore>(SettingsDataStore::class.java) }
    val training = remember { mutableStateOf(settings.isTrainingMode) }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // false means exam and true means training; each pair becomes one row.
        listOf(false to R.string.exam_mode, true to R.string.training_mode).forEach { (value, label) ->
            val choose = {
                training.value = value
                settings.setTrainingMode(value)
                onChange(value)
            }
            // The whole row and its radio button run the same choose. It sets the local state for
            // redraw, then the store, then calls onChange.
            Row(Modifier.selectable(training.value == value, onClick = choose),
                verticalAlignment = Alignment.CenterVertically) {
                RadioButton(training.value == value, onClick = choose)
                Text(stringResource(label), Modifier.padding(end = 16.dp))
            }
        }
    }
}
