/*
 * Renders one Material button stretched to the parent's width, with the theme's small padding and
 * the given text as its label; clicks go straight to onClick.
 */
package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.Dimens

/** A Compose screen's main action: a full-width button. */
@Composable
fun MainButton(onClick: () -> Unit, text: String) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(Dimens.paddingSmall)) {
        Text(text)
    }
}
