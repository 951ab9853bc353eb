/*
 * Passes the lambda that ExploreSingletons.getTestTextField() returns as the content argument of
 * SurfaceKt.a, with every other optional argument left null or zero. ExploreSingletons registers
 * instance as dividerOne under key -17966892.
 */
package app.explore;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ExploreDividerOne extends Lambda implements Function2 {
    public static final ExploreDividerOne instance = new ExploreDividerOne();
    ExploreDividerOne() {
        super(2);
    }
    public void render(Composer var1, int $changed) {
        if (($changed & 11) == 2 && var1.getSkipping()) {
            var1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-17966892, $changed, -1, "exampleco.app.ui.explore.ComposableSingletons$ExploreFragmentKt.lambda-12.<anonymous> (ExploreFragment.kt:783)");
            }
            // The getter is called on each render, so the content is whatever testTextField holds
            // at that moment.
            SurfaceKt.a(null, null, 0L, 0L, 0.0F, 0.0F, null, ExploreSingletons.instance.getTestTextField(), var1, 12582912, 127);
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
