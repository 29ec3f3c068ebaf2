/*
 * Supplies the count field's initial text as a new mutable state holding the view model's current
 * count, formatted as a string.
 */
package renlalin.memo.feature.colors.memorization.prestart

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import shared.PreStartViewModel

internal class TitleProvider(private val viewModel: PreStartViewModel) : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf(viewModel.currentSettings().count.toString())
}
