package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The screen width of the current configuration. */
@Composable
@ReadOnlyComposable
fun screenWidth(): Dp = LocalConfiguration.current.screenWidthDp.dp
