/*
 * Composes CreatorsScreen with page 0, an empty list and three callbacks that ignore their
 * argument. This gives the screen with no data and without any view model.
 */
package app.creators;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class EmptyCreatorsListContent extends Lambda implements Function2 {
    public static final EmptyCreatorsListContent instance = new EmptyCreatorsListContent();

    EmptyCreatorsListContent() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // Skips on $changed & 0xb == 2 when the composer allows it.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1379039040, $changed, -1, "com.example.app.ui.settings.creators.ComposableSingletons$CreatorsFragmentKt.lambda-10.<anonymous> (CreatorsFragment.kt:261)");
        }
        // The shared no-op singletons are passed rather than new lambdas, so every run hands the
        // screen the same callback objects.
        CreatorsFragmentKt.CreatorsScreen(0,
            CollectionsKt.emptyList(),
            NoOpIndexCallback.instance,
            NoOpIdCallback.instance,
            NoOpLongCallback.instance, $composer, 28086
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        // Unboxes the flags; a non-Number throws ClassCastException.
        Content((Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}
