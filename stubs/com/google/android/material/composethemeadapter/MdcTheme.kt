// Stand-in for MdcTheme of com.google.android.material:compose-theme-adapter, which no registry
// serves here: it hands on to accompanist-themeadapter-material's MdcTheme, its served successor.
package com.google.android.material.composethemeadapter

import androidx.compose.runtime.Composable

/**
 * Takes only content; the real MdcTheme also has options for what it reads.
 */
@Composable
fun MdcTheme(content: @Composable () -> Unit) =
    com.google.accompanist.themeadapter.material.MdcTheme(content = content)
