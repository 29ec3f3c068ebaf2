/*
 * Two text styles shared by the Compose screens: titles use the theme's h6 type in bold, and
 * labels use subtitle1 type with an optional colour.
 */
package texts

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** A section title of a Compose screen. */
@Composable
fun TitleText(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier, style = MaterialTheme.typography.h6, fontWeight = FontWeight.Bold)
}

/** The label of a setting, in the given colour. */
@Composable
fun LabelText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    // With the default Color.Unspecified, the colour comes from the style and then from the
    // surrounding content colour.
    Text(text, modifier, color = color, style = MaterialTheme.typography.subtitle1)
}
