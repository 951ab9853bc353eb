/*
 * Composable body with no receiver. It fetches emptyListContent through the CreatorsComposables
 * instance and passes it to SurfaceKt.a, and invoke unboxes its arguments into Content.
 */
package app.creators;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CreatorsSwitchContent extends Lambda implements Function2 {
    public static final CreatorsSwitchContent instance = new CreatorsSwitchContent();

    CreatorsSwitchContent() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // Skips when $changed & 0xb equals 2 and the composer is skipping; for example, 10 & 0xb
        // is 10, so the body runs.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-785164549, $changed, -1, "com.example.app.ui.settings.creators.ComposableSingletons$CreatorsFragmentKt.lambda-11.<anonymous> (CreatorsFragment.kt:260)");
        }
        // Every argument before the content is null or zero. 12582912 and 127 are fixed ints, and
        // the content is re-read from the shared instance on each run.
        SurfaceKt.a(null, null, 0L, 0L, 0f, 0f, null,
            CreatorsComposables.instance.getEmptyListContent(), $composer, 12582912, 127
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        Content((Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}
