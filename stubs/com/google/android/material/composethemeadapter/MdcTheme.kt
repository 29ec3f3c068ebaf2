// Stand-in for MdcTheme of com.google.android.material:compose-theme-adapter, which no registry
// serves here: Compose's MaterialTheme with the colours of the context's Material Components theme.
package com.google.android.material.composethemeadapter

import android.util.TypedValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.google.android.material.R

@Composable
fun MdcTheme(content: @Composable () -> Unit) {
    val theme = LocalContext.current.theme
    val colors = remember(theme) {
        val value = TypedValue()
        fun color(attr: Int, default: Color) =
            if (theme.resolveAttribute(attr, value, true) &&
                value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) Color(value.data)
            else default
        val light = !theme.resolveAttribute(R.attr.isLightTheme, value, true) || value.data != 0
        val base = if (light) lightColors() else darkColors()
        base.copy(
            primary = color(R.attr.colorPrimary, base.primary),
            primaryVariant = color(R.attr.colorPrimaryVariant, base.primaryVariant),
            secondary = color(R.attr.colorSecondary, base.secondary),
            background = color(android.R.attr.colorBackground, base.background),
            surface = color(R.attr.colorSurface, base.surface),
            error = color(R.attr.colorError, base.error),
            onPrimary = color(R.attr.colorOnPrimary, base.onPrimary),
            onSecondary = color(R.attr.colorOnSecondary, base.onSecondary),
            onSurface = color(R.attr.colorOnSurface, base.onSurface),
        )
    }
    MaterialTheme(colors = colors, content = content)
}
