/*
 * Emits one icon through IconKt.b, passing the vector that a_2.a builds from Icons.a_3.INSTANCE,
 * then two nulls, then the value AppTheme.getIconTint derives from the colors
 * AppThemeProvider.getColors returns for this composer. ExploreSingletons wraps instance as
 * iconItem under key 867317388 and returns it from getIconItem.
 */
package app.explore;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import b0.a_2;
import androidx.compose.material.icons.Icons;

import df.AppTheme;
import df.AppThemeProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ExploreIconItem extends Lambda implements Function2 {
    public static final ExploreIconItem instance = new ExploreIconItem();
    ExploreIconItem() {
        super(2);
    }
    public void render(Composer var1, int $changed) {
        if (($changed & 11) == 2 && var1.getSkipping()) {
            var1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(867317388, $changed, -1, "exampleco.app.ui.explore.ComposableSingletons$ExploreFragmentKt.lambda-8.<anonymous> (ExploreFragment.kt:381)");
            }
            // The colors are fetched through the composer, with AppThemeProvider.$stable as the
            // flag argument, each time render runs.
            IconKt.b(a_2.a(Icons.a_3.INSTANCE), null, null,
                    AppTheme.INSTANCE.getIconTint(AppThemeProvider.INSTANCE.getColors(var1, AppThemeProvider.$stable)),
                    var1, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
