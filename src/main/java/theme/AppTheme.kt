/*
 * Defines the app's Compose theme: a Material 3 light colour scheme, AppColors mapped from the
 * scheme's roles, and AppShapes. These reach composables through static composition locals that
 * the AppTheme accessors read. AppTheme provides the shapes and calls AppMaterialTheme, which
 * installs MaterialTheme and AppColors built from the same scheme, so the two agree. Outside these
 * providers the locals fall back to defaults built from AppColorScheme and AppShapes(). The small
 * helper objects derive screen colours from AppColors.
 */
package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The app's Material 3 colour scheme; screens theme parts of it with copy(). */
val AppColorScheme: ColorScheme = lightColorScheme()

/** The app's named colours, read through AppTheme.colors or AppColors.current. */
@Immutable
class AppColors(
    val primary: Color,
    val accent: Color,
    val onAccent: Color,
    val highlight: Color,
    val surface: Color,
    val onSurface: Color,
    val background: Color,
    val content: Color,
    val textPrimary: Color,
    val buttonBackground: Color,
    val buttonContent: Color,
    val danger: Color,
    val white: Color = Color.White,
    val black: Color = Color.Black,
    val anonymousAccent: Color = highlight,
) {
    companion object {
        /**
         * Reads the same local as AppTheme.colors.
         */
        val current: AppColors
            @Composable
            @ReadOnlyComposable
            get() = LocalAppColors.current
    }
}

/**
 * Several roles share one source: accent and buttonBackground both come from primary, and content
 * and textPrimary both come from onBackground. anonymousAccent defaults to highlight, which comes
 * from secondary.
 */
fun ColorScheme.toAppColors(): AppColors = AppColors(
    primary = primary,
    accent = primary,
    onAccent = onPrimary,
    highlight = secondary,
    surface = surface,
    onSurface = onSurface,
    background = background,
    content = onBackground,
    textPrimary = onBackground,
    buttonBackground = primary,
    buttonContent = onPrimary,
    danger = error,
)

/** The app's shapes, read through AppTheme.shapes. */
@Immutable
class AppShapes(
    val small: Shape = RoundedCornerShape(4.dp),
    val medium: Shape = RoundedCornerShape(8.dp),
    val large: Shape = RoundedCornerShape(16.dp),
    val button: Shape = RoundedCornerShape(12.dp),
    val sheet: Shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    val dialog: Shape = RoundedCornerShape(16.dp),
)

/**
 * This default is used only where no provider sets the local. As a static local, providing a new
 * value recomposes the whole subtree below it.
 */
internal val LocalAppColors = staticCompositionLocalOf { AppColorScheme.toAppColors() }

internal val LocalAppShapes = staticCompositionLocalOf { AppShapes() }

object AppTheme {
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current

    val shapes: AppShapes
        @Composable
        @ReadOnlyComposable
        get() = LocalAppShapes.current

    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.typography

    val colorScheme: ColorScheme
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colorScheme
}

/** MaterialTheme over the given scheme, with the app's colours taken from it. */
@Composable
fun AppMaterialTheme(colorScheme: ColorScheme, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = colorScheme) {
        // AppColors is rebuilt from the scheme passed in, so a screen that passes a copy() of the
        // scheme gets matching app colours.
        CompositionLocalProvider(LocalAppColors provides colorScheme.toAppColors(), content = content)
    }
}

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalAppShapes provides AppShapes()) {
        AppMaterialTheme(AppColorScheme, content)
    }
}

/** Colours the screens derive from AppColors. */
object ExtendedColors {
    fun keywordsBackground(colors: AppColors): Color = colors.surface
}

object AppColorDefaults {
    /**
     * onAccent at 50% alpha.
     */
    fun disabledContent(colors: AppColors): Color = colors.onAccent.copy(alpha = 0.5f)
}

object ThemeColors {
    fun groupTitle(colors: AppColors): Color = colors.textPrimary

    /**
     * content at 60% alpha.
     */
    fun secondaryText(colors: AppColors): Color = colors.content.copy(alpha = 0.6f)

    fun cardBackground(colors: AppColors): Color = colors.surface
}

object Palette {
    fun textColor(colors: AppColors): Color = colors.textPrimary
}
