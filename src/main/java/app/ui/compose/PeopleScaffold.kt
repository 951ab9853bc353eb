package app.ui.compose

import androidx.compose.runtime.Composable
import theme.AppTheme

/** The compose root of the people screens: their content in the app theme. */
@Composable
fun PeopleScaffold(content: @Composable () -> Unit) {
    AppTheme(content)
}
