/*
 * Renders showSearchBar with null, the fixed text "Test" and ExploreTextFieldCallback.instance,
 * whose handler only checks its argument for null, so any value passed to it is discarded.
 * ExploreSingletons wraps instance as testTextField under key 1457927321, and ExploreDividerOne
 * reads it through getTestTextField.
 */
package app.explore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ExploreTestTextField extends Lambda implements Function2 {
    public static final ExploreTestTextField instance = new ExploreTestTextField();
    ExploreTestTextField() {
        super(2);
    }
    public void render(Composer var1, int $changed) {
        // Skipping needs both the mask-11 result 2 and the composer's consent.
        if (($changed & 11) == 2 && var1.getSkipping()) {
            var1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1457927321, $changed, -1, "exampleco.app.ui.explore.ComposableSingletons$ExploreFragmentKt.lambda-11.<anonymous> (ExploreFragment.kt:784)");
            }
            ExploreComposablesKt.showSearchBar(null, "Test", ExploreTextFieldCallback.instance, var1, 432, 1);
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
