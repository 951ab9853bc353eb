/*
 * Composable singleton lambda for a lazy-list item, wrapped as the item field of
 * KeywordSelectorFragmentComposables, that emits SpacerKt.a with a modifier from SizeKt.i and
 * Dp.h(2). It takes the LazyItemScope receiver to fit its three-argument shape, but its body never
 * reads it.
 */
package keywords;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

final class ItemComposable extends Lambda implements Function3 {
    public static final ItemComposable INSTANCE = new ItemComposable();

    ItemComposable() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        this.renderContent((androidx.compose.foundation.lazy.LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(androidx.compose.foundation.lazy.LazyItemScope $this$item, Composer $composer, int $changed) {
        // A null receiver throws here, before the composer is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Mask 81 keeps bit 0 and the second three-bit slot and ignores the receiver's slot, so
        // $changed 16 with the composer skipping is enough to skip.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1060425347,
                        $changed,
                        -1,
                        "example.app.ui.keywords.ComposableSingletons$KeywordSelectorFragmentKt.lambda-3.<anonymous> (KeywordSelectorFragment.kt:160)");
            }
            SpacerKt.a(SizeKt.i(Modifier.Companion, Dp.h((float) 2)), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
