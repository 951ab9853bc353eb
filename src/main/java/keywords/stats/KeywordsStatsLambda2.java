/*
 * Composable root of the keyword stats fragment: it places lambda1's stats content inside a
 * Container and passes null as the container's first argument.
 */
package keywords.stats;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import chat.item.ContainerKt;

final class KeywordsStatsLambda2 extends Lambda implements Function2 {
    public static final KeywordsStatsLambda2 instance = new KeywordsStatsLambda2();

    KeywordsStatsLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        compose((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void compose(Composer composer, int changed) {
        // Unchanged input together with a skipping composer jumps to the group end without running
        // the body again.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace is in progress, and this key matches the one
                // given to composableLambdaInstance for lambda2.
                ComposerKt.traceEventStart(-730068095, changed, -1, "telvirix.hello.ui.settings.keywords.ComposableSingletons$KeywordsStatsFragmentKt.lambda-2.<anonymous> (KeywordsStatsFragment.kt:37)");
            }
            ContainerKt.Container(null, ComposableSingletons.instance.getLambda1(), composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
