/*
 * Item content for a lazy list. It builds a modifier from Modifier.Companion and Dp.h(10) through
 * SizeKt.i and passes it to SpacerKt.a. The body reads no state, so only the skip check and
 * tracing vary between runs, and invoke unboxes the three arguments first.
 */
package app.creators;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SpacerKt;

final class SpacerItemContent extends Lambda implements Function3 {
    public static final SpacerItemContent instance = new SpacerItemContent();

    SpacerItemContent() {
        super(3);
    }

    //@formatter:off
        public final void Content(LazyItemScope $this$item, Composer $composer, int $changed) {
        // Rejects a null item scope before any composer work, even though the scope is unused.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
            // Example: $changed = 17 gives 17 & 0x51 = 17, so the body runs; 16 with a skipping
            // composer ends the group.
            if (($changed & 0x51) == 16 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-839202822, $changed, -1, "com.example.app.ui.settings.creators.ComposableSingletons$CreatorsFragmentKt.lambda-3.<anonymous> (CreatorsFragment.kt:121)");
            }
            // SpacerKt.a receives the modifier and the int 6. Because nothing here depends on
            // input, the result is identical on each run.
            SpacerKt.a(SizeKt.i(Modifier.Companion, Dp.h(10)), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        //@formatter:on

    /** Invoke the callback with the provided arguments. */
    @Override
    public Object invoke(Object $this$item, Object $composer, Object $changed) {
        // Casts the LazyItemScope and composer and unboxes the flags; any other types throw
        // ClassCastException.
        Content((LazyItemScope) $this$item, (Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}
