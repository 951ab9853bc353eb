/*
 * Emits one Spacer whose modifier applies WindowInsetsPadding_androidKt.b to Modifier.Companion
 * and then SizeKt.i with Dp.h(120), with 0 as its flag argument where the other spacer items pass
 * 6. ExploreSingletons wraps instance as spacerTall under key 1421459314 and returns it from
 * getSpacerTall and getStoriesFooter.
 */
package app.explore;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

final class ExploreSpacerTall extends Lambda implements Function3 {
    public static final ExploreSpacerTall instance = new ExploreSpacerTall();
    ExploreSpacerTall() {
        super(3);
    }
    public void render(LazyItemScope $this$item, Composer var2, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if (($changed & 81) == 16 && var2.getSkipping()) {
            var2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1421459314, $changed, -1, "exampleco.app.ui.explore.ComposableSingletons$ExploreFragmentKt.lambda-5.<anonymous> (ExploreFragment.kt:309)");
            }
            // WindowInsetsPadding_androidKt.b is applied first, so SizeKt.i follows it in the
            // modifier chain, and swapping them changes the chain order.
            SpacerKt.Spacer(SizeKt.i(WindowInsetsPadding_androidKt.b(Modifier.Companion), Dp.h(120)), var2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        render((LazyItemScope)p1, (Composer)p2, ((Number)p3).intValue());
        return Unit.INSTANCE;
    }
}
