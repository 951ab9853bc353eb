/*
 * Composable that renders StatsScreen with fixed sample data and no view model: the first list
 * holds two keywords with counts 343 and 545, and the second list is empty.
 */
package keywords.stats;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class KeywordsStatsLambda5 extends Lambda implements Function2 {
    public static final KeywordsStatsLambda5 instance = new KeywordsStatsLambda5();

    KeywordsStatsLambda5() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        compose((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void compose(Composer composer, int changed) {
        // When the changed flags show no input change and the composer can skip, the body is
        // bypassed.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1470740182, changed, -1, "telvirix.hello.ui.settings.keywords.ComposableSingletons$KeywordsStatsFragmentKt.lambda-5.<anonymous> (KeywordsStatsFragment.kt:112)");
            }
            // The sample list is rebuilt on every run of the body, so each recomposition passes
            // new items that are equal to the previous ones.
            KeywordsStatsKt.StatsScreen(CollectionsKt.listOf(new KeywordStatItem[]{new KeywordStatItem("Keyword 1", 343), new KeywordStatItem("Keyword 2", 545)}), CollectionsKt.emptyList(), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
