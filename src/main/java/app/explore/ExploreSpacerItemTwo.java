/*
 * Emits a single Spacer whose modifier is SizeKt.i applied to Modifier.Companion with Dp.h(16),
 * with 6 as the flag argument. ExploreSingletons wraps instance as spacerItemTwo under key
 * -1594140279 and returns it from getSpacerItemTwo. It matches ExploreSpacerItem except for
 * SizeKt.i in place of SizeKt.r.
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

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

final class ExploreSpacerItemTwo extends Lambda implements Function3 {
    public static final ExploreSpacerItemTwo instance = new ExploreSpacerItemTwo();
    ExploreSpacerItemTwo() {
        super(3);
    }
    public void render(LazyItemScope $this$item, Composer var2, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The receiver is unused, so only the caller's flags decide skipping: masked with 81 they
        // must give 16, and the composer must allow it.
        if (($changed & 81) == 16 && var2.getSkipping()) {
            var2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1594140279, $changed, -1, "exampleco.app.ui.explore.ComposableSingletons$ExploreFragmentKt.lambda-4.<anonymous> (ExploreFragment.kt:272)");
            }
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.h(16)), var2, 6);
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
