/*
 * Composable singleton lambda that, unless the composer lets it skip, passes the shared
 * keywordGroup lambda from KeywordSelectorFragmentComposables as content to SurfaceKt.a, with a
 * modifier from PaddingKt.i and Dp.h(16). KeywordSelectorFragmentComposables wraps INSTANCE as its
 * baseDivider field, so what this draws is the keyword selector that KeywordGroupComposable builds
 * from hard-coded data.
 */
package keywords;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DividerComposable extends Lambda implements Function2 {
    public static final DividerComposable INSTANCE = new DividerComposable();

    DividerComposable() {
        super(2);
    }

    public final void renderContent(Composer $composer, int $changed) {
        // Skips only when $changed masked with 11 equals 2 and the composer reports skipping; for
        // example $changed 2 gives 2 & 11 = 2 and can skip, while 3 gives 3 and forces a render.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1706395964,
                        $changed,
                        -1,
                        "example.app.ui.keywords.ComposableSingletons$KeywordSelectorFragmentKt.lambda-6.<anonymous> (KeywordSelectorFragment.kt:257)");
            }

            SurfaceKt.a(
                    PaddingKt.i(Modifier.Companion, Dp.h((float)16)),
                    null,
                    0L,
                    0L,
                    0.0F,
                    0.0F,
                    null,
                    KeywordSelectorFragmentComposables.INSTANCE.getKeywordGroup(),
                    $composer,
                    12582918,
                    126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
