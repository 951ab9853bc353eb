/*
 * Renders showCtaBottom with true as its first argument and ExploreEmptyActionTwo.instance as its
 * callback, so that callback does nothing when called. ExploreSingletons wraps instance as
 * switchItem under key 823625641, and ExploreDividerFour reads it through getSwitchItem.
 */
package app.explore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ExploreSwitchItem extends Lambda implements Function2 {
    public static final ExploreSwitchItem instance = new ExploreSwitchItem();
    ExploreSwitchItem() {
        super(2);
    }
    public void render(Composer var1, int $changed) {
        if (($changed & 11) == 2 && var1.getSkipping()) {
            var1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(823625641, $changed, -1, "exampleco.app.ui.explore.ComposableSingletons$ExploreFragmentKt.lambda-17.<anonymous> (ExploreFragment.kt:843)");
            }
            // The body reads no state of its own; the flag value 54 goes straight through with the
            // composer, so every pass makes the same call.
            ExploreComposablesKt.showCtaBottom(true, ExploreEmptyActionTwo.instance, var1, 54);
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
