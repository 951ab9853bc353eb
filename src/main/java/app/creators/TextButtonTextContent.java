/*
 * Supplies a second text button's content in a row scope. It resolves StringRes.textButtonTextRes
 * and passes it to TextKt.b with the same argument shape as the text-button label. Content checks
 * the receiver, may skip, optionally traces, and otherwise makes the one call; invoke unboxes the
 * untyped arguments first.
 */
package app.creators;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.di3.StringRes;

final class TextButtonTextContent extends Lambda implements Function3 {
    /**
     * One shared instance serves all callers, since there are no fields.
     */
    public static final TextButtonTextContent instance = new TextButtonTextContent();

    TextButtonTextContent() {
        super(3);
    }

    //@formatter:off
        public final void Content(RowScope $this$TextButton, Composer $composer, int $changed) {
        // Rejects a null receiver with an exception naming $this$TextButton, before touching the
        // composer.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
            // For example, $changed = 80 gives 80 & 0x51 = 80, so the body runs; only a result of
            // 16 with a skipping composer ends the group early.
            if (($changed & 0x51) == 16 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            // Tracing is optional, and the same guard protects the end call below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1218826894, $changed, -1, "com.example.app.ui.settings.creators.ComposableSingletons$CreatorsFragmentKt.lambda-8.<anonymous> (CreatorsFragment.kt:244)");
            }
            // The fourth argument is 0, and the trailing ints are 0, 0 and 131070, the same as the
            // text-button label.
            TextKt.b(StringResources_androidKt.stringResource(StringRes.textButtonTextRes, $composer, 0),
                null,
                0,
                0,
                null,
                null,
                null,
                0,
                null,
                null,
                0,
                0,
                false,
                0,
                0,
                null,
                null,
                $composer,
                0,
                0,
                131070
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        //@formatter:on

    /** Invoke the callback with the provided arguments. */
    @Override
    public Object invoke(Object $this$TextButton, Object $composer, Object $changed) {
        // Casts the scope and composer and unboxes the flags; Unit satisfies the Function3 return
        // type.
        Content((RowScope) $this$TextButton, (Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}
