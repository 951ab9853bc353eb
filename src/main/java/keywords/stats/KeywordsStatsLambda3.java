/*
 * Composable that draws the fixed title text "User interests" and passes no styling arguments of
 * its own.
 */
package keywords.stats;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class KeywordsStatsLambda3 extends Lambda implements Function2 {
    public static final KeywordsStatsLambda3 instance = new KeywordsStatsLambda3();

    KeywordsStatsLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        compose((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void compose(Composer composer, int changed) {
        // The body is skipped only when the changed flags report no input change and the composer
        // allows skipping.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key matches the key lambda3 is registered with, so trace events line
                // up with this lambda.
                ComposerKt.traceEventStart(24635462, changed, -1, "telvirix.hello.ui.settings.keywords.ComposableSingletons$KeywordsStatsFragmentKt.lambda-3.<anonymous> (KeywordsStatsFragment.kt:79)");
            }
            TextKt.Text("User interests", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
