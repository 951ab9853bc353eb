/*
 * Draws a full-width, 56 dp tall bar in Compose with a back IconButton pinned to the start edge
 * and a title centred in the bar; taps on the button are reported through onBackClick.
 */
package customview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Toolbar with a back icon button and the title inside one box. modifier is the only optional
 * argument.
 */
@Composable
fun TrueToolbar(
    modifier: Modifier = Modifier,
    title: String,
    backIcon: Painter,
    onBackClick: () -> Unit,
) {
    // The caller's modifier applies only to this Box, while the children start from a fresh
    // Modifier, so caller padding or background wraps the whole bar.
    Box(modifier.fillMaxWidth().height(56.dp)) {
        IconButton(
            onClick = onBackClick,
            modifier = Modifier.padding(start = 8.dp).align(Alignment.CenterStart),
        ) {
            // A null contentDescription gives the icon no spoken label of its own.
            Icon(backIcon, contentDescription = null)
        }
        // The title is centred on the full width of the Box, regardless of the button, and is
        // drawn after it, so it sits above the button in z order.
        Text(
            title,
            modifier = Modifier.align(Alignment.Center),
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}
