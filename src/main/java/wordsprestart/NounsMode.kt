/*
 * Draws the nouns-mode choice as a title with a tip icon and one radio row for each Mode value.
 * The selected value lives in saveable state, seeded once from the pre-start view model's current
 * state. Both a row click and a radio click hand the mode, the fragment and that state to the
 * fragment's handlers.
 */
package wordsprestart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import renlalin.memo.R
import renlalin.memo.feature.words.memorization.prestart.PreStartWordsFragment
import settings.Mode

/** Concrete nouns, or concrete and abstract ones: a titled radio group with a tip. */
@Composable
fun NounsMode(fragment: PreStartWordsFragment) {
    val context = LocalContext.current
    val tip = stringResource(R.string.prestart_words_concrete_or_with_abstract_nouns_tip)
    // The seed is read only on first composition or on restore; the cast and the !! fail if the
    // view model is of another type or its state is null.
    val selection = rememberSaveable { mutableStateOf((fragment.viewModel.value as PreStartWordsViewModel).state.value!!.nounsMode) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.prestart_words_nouns_mode))
            // The context and the tip string are read during composition, because LocalContext and
            // stringResource cannot be used inside the click lambda.
            Text("  ⓘ", Modifier.clickable { PreStartWordsFragment.ShowTipDialog(context, tip).invoke() })
        }
        Mode.values().forEach { mode ->
            Row(Modifier.fillMaxWidth().selectable(selection.value == mode,
                onClick = { PreStartWordsFragment.SelectModeOnRowClick(mode, fragment, selection).invoke() }),
                verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selection.value == mode,
                    onClick = { PreStartWordsFragment.SelectModeOnRadioClick(mode, fragment, selection).invoke() })
                // This when is an expression with a branch for each Mode value, so a new value
                // without a string here will not compile.
                Text(stringResource(when (mode) {
                    Mode.CONCRETE_NOUNS -> R.string.prestart_words_concrete_nouns
                    Mode.CONCRETE_AND_ABSTRACT -> R.string.prestart_words_concrete_and_abstract_nouns
                }), Modifier.padding(start = 8.dp))
            }
        }
    }
}
