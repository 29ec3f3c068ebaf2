/*
 * Turns a string of HTML markup into styled text, parsed in the legacy mode.
 */
package text

import android.text.Spanned
import androidx.core.text.HtmlCompat

fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
