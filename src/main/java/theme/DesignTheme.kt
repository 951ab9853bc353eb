package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The design system's colours and type as the settings sheets read them, over AppTheme. */
object DesignTheme {
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = AppTheme.colors

    val typography: DesignTypography
        @Composable
        @ReadOnlyComposable
        get() = DesignTypography(body = MaterialTheme.typography.bodyMedium)
}

class DesignTypography(val body: TextStyle)

object DesignColors {
    fun itemBackground(colors: AppColors): Color = colors.surface
}
