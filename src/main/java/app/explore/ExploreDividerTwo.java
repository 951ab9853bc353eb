/*
 * Passes the lambda that ExploreSingletons.getRowsColumn() returns as the content argument of
 * SurfaceKt.a, with every other optional argument left null or zero. ExploreSingletons registers
 * instance as dividerTwo under key 250062518.
 */
package app.explore;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ExploreDividerTwo extends Lambda implements Function2 {
    public static final ExploreDividerTwo instance = new ExploreDividerTwo();
    ExploreDividerTwo() {
        super(2);
    }
    public void render(Composer var1, int $changed) {
        if (($changed & 11) == 2 && var1.getSkipping()) {
            var1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(250062518, $changed, -1, "exampleco.app.ui.explore.ComposableSingletons$ExploreFragmentKt.lambda-14.<anonymous> (ExploreFragment.kt:793)");
            }
            // The getter is called on each render, so the content is whatever rowsColumn holds at
            // that moment.
            SurfaceKt.a(null, null, 0L, 0L, 0.0F, 0.0F, null, ExploreSingletons.instance.getRowsColumn(), var1, 12582912, 127);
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
