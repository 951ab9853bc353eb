/*
 * Renders showThreadCardMedium with fixed sample values, "Title" and "3k members" among them, and
 * ExploreEmptyActionOne.instance as its callback, so no data source is involved. ExploreSingletons
 * wraps instance as titleCard under key -910621423, and ExploreDividerThree reads it through
 * getTitleCard.
 */
package app.explore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ExploreTitleCard extends Lambda implements Function2 {
    public static final ExploreTitleCard instance = new ExploreTitleCard();
    ExploreTitleCard() {
        super(2);
    }
    public void render(Composer var1, int $changed) {
        if (($changed & 11) == 2 && var1.getSkipping()) {
            var1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-910621423, $changed, -1, "exampleco.app.ui.explore.ComposableSingletons$ExploreFragmentKt.lambda-15.<anonymous> (ExploreFragment.kt:832)");
            }
            // Every argument is a constant, so the output can change only if showThreadCardMedium
            // itself reads other state.
            ExploreComposablesKt.showThreadCardMedium(null, true, "", "Title", "3k members", true, null, ExploreEmptyActionOne.instance, var1, 14380464, 1);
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
