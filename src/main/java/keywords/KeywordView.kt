/*
 * Renders a pill-shaped Material 3 filter chip inside a Box whose shadow uses the same 50 percent
 * rounded shape, so the elevation follows the chip's outline. Only the selected state uses the
 * caller's colour.
 */
package keywords

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppTheme

/**
 * The keyword chip, written in Kotlin: the decompiled KeywordViewKt is the same composable in a
 * form Java cannot compile. A selected chip is raised and takes containerColor with a white label.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KeywordViewChip(title: String, selected: Boolean, containerColor: Color, onClick: () -> Unit) {
    // The shadow is 4 dp when selected and 0 dp otherwise. Its shape has to match the chip's
    // shape, or the shadow would show corners the chip does not have.
    Box(Modifier.shadow(if (selected) 4.dp else 0.dp, RoundedCornerShape(50))) {
        // Unselected chips always take the theme's surfaceVariant and onSurface colours, so
        // containerColor is invisible until the chip is selected. maxLines = 1 keeps a long title
        // on one line inside the 36 dp height.
        FilterChip(
            selected = selected,
            onClick = onClick,
            label = {
                Text(title, Modifier.padding(horizontal = 10.dp), fontSize = 12.sp, fontWeight = FontWeight.Medium, maxLines = 1)
            },
            modifier = Modifier.height(36.dp),
            shape = RoundedCornerShape(50),
            colors = FilterChipDefaults.filterChipColors(
                containerColor = AppTheme.colorScheme.surfaceVariant,
                labelColor = AppTheme.colorScheme.onSurface,
                selectedContainerColor = containerColor,
                selectedLabelColor = Color.White
            )
        )
    }
}
