/*
 * Renders showPickThreadsDialog with ExploreEmptyActionThree.instance as its callback, so that
 * callback does nothing when called. ExploreSingletons wraps instance as chipItem under key
 * -1112542914, and ExploreDividerFive reads it through getChipItem.
 */
package app.explore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ExploreChipItem extends Lambda implements Function2 {
    public static final ExploreChipItem instance = new ExploreChipItem();
    ExploreChipItem() {
        super(2);
    }
    public void render(Composer var1, int $changed) {
        // With no receiver, the skip test masks the flags with 11 and expects 2, and it also needs
        // the composer's permission.
        if (($changed & 11) == 2 && var1.getSkipping()) {
            var1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1112542914, $changed, -1, "exampleco.app.ui.explore.ComposableSingletons$ExploreFragmentKt.lambda-19.<anonymous> (ExploreFragment.kt:854)");
            }
            ExploreComposablesKt.showPickThreadsDialog(ExploreEmptyActionThree.instance, var1, 6);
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
