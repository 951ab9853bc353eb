@file:JvmName("SettingsSections")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppTheme

/**
 * A settings block on the section background: a 16 dp spacer, the optional 12 sp title, then the
 * items 12 dp apart, with 20 dp below. The source form of the compiled SettingsSectionKt.
 */
@Composable
fun SettingsSection(modifier: Modifier = Modifier, title: String?, items: List<@Composable () -> Unit>) {
    Column(modifier.background(AppTheme.colors.surface, AppTheme.shapes.medium).padding(bottom = 20.dp)) {
        Spacer(Modifier.height(16.dp))
        if (title != null) {
            Text(
                title,
                Modifier.padding(horizontal = 24.dp).padding(bottom = 10.dp),
                color = AppTheme.colors.textPrimary,
                fontSize = 12.sp,
            )
        }
        items.forEachIndexed { index, item ->
            if (index > 0) {
                Spacer(Modifier.height(12.dp))
            }
            item()
        }
    }
}
