/*
 * Stacks a settings block in a Column: the optional padded title first, then every item composable
 * in list order. An empty items list leaves only the title, and a null title with no items gives
 * an empty Column.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A block of settings: [title], if any, above each of [items] in turn. */
@Composable
fun SettingsSection(modifier: Modifier, title: String?, items: List<@Composable () -> Unit>) {
    Column(modifier) {
        if (title != null) Text(
            text = title,
            style = MaterialTheme.typography.labelMedium,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
        )
        items.forEach { it() }
    }
}
