package keywords

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/**
 * The keyword chip of KeywordViewKt for Kotlin callers: the colour goes as its packed value and the
 * chip composes in the caller's composer.
 */
@Composable
fun KeywordChip(keyword: String, selected: Boolean, color: Color, onClick: () -> Unit) {
    KeywordViewChip(keyword, selected, color, onClick)
}
