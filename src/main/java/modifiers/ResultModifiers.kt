package modifiers

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** The result list takes the column's room that its other items leave. */
fun ColumnScope.resultListModifier(): Modifier = Modifier.weight(1f).fillMaxWidth()
