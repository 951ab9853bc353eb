package keywords

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** A keyword shown as a selected chip that cannot be toggled; a tap goes to [onClick]. */
@Composable
fun ReadOnlyKeywordChip(keyword: String, onClick: () -> Unit) {
    KeywordChip(keyword, true, MaterialTheme.colorScheme.primary, onClick)
}
