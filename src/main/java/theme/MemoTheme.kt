/*
 * Wraps Compose screens in the theme read from the activity's Material Components theme, on a
 * surface that fills the screen in the primary colour. It also holds the fixed dp and sp sizes
 * that those screens share.
 */
package theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.material.composethemeadapter.MdcTheme

/** The app's theme for its Compose screens: the activity's colours, content on the primary colour. */
@Composable
fun MemoTheme(content: @Composable () -> Unit) {
    MdcTheme {
        // Because contentColor is onPrimary, text and icons inside take that colour unless they
        // set their own.
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colors.primary, contentColor = MaterialTheme.colors.onPrimary) {
            content()
        }
    }
}

object Dimens {
    val paddingExtraSmall = 4.dp
    val paddingSmall = 8.dp
    val paddingLarge = 16.dp
    val paddingExtraLarge = 24.dp
    val itemSpacing = 8.dp
    val itemPadding = 4.dp
}

object Sizes {
    val buttonHeight = 72.dp
}

object TextSizes {
    val large = 20.sp
}
