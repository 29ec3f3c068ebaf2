package renlalin.memo.feature.colors.memorization.prestart

import androidx.compose.runtime.MutableState

import shared.PreStartViewModel

internal class NumberInputHandler(
    private val viewModel: PreStartViewModel,
    private val input: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Keeps at most five characters, so toInt cannot overflow Int: "123456" becomes "12345".
        input.value = text.take(5)
        try {
            viewModel.updateCount(input.value.toInt())
        } catch (e: Exception) {
            // Input that is not a number leaves the stored count unchanged
        }
    }
}
