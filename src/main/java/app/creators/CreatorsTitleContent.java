/*
 * Composable body that passes null and the screenContent wrapper to ScreenFrameKt.ScreenFrame, so
 * the whole creators screen is composed inside that frame.
 */
package app.creators;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import frame.ScreenFrameKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CreatorsTitleContent extends Lambda implements Function2 {
    public static final CreatorsTitleContent instance = new CreatorsTitleContent();

    CreatorsTitleContent() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // $changed = 2 with a skipping composer ends the group here, so ScreenFrame is not called
        // again.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Trace events happen only while a trace is in progress, and the end below uses the same
        // guard so the pair matches.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1484171592, $changed, -1, "com.example.app.ui.settings.creators.ComposableSingletons$CreatorsFragmentKt.lambda-2.<anonymous> (CreatorsFragment.kt:47)");
        }
        // UI Content
        ScreenFrameKt.ScreenFrame(null, CreatorsComposables.instance.getScreenContent(), $composer, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        // Unboxes the change flags before delegating; a non-Number argument throws
        // ClassCastException.
        Content((Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}
