package dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Height of the screens' top bar (the Material top app bar height). */
@Composable
fun topBarHeight(): Dp = 56.dp
