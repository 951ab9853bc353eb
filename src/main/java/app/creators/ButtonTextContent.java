/*
 * Supplies the button content that resolves StringRes.buttonTextRes in a row scope and passes it
 * to TextKt.b. It keeps the same skip, trace and unboxing steps as the other label lambdas, and
 * one shared instance serves every caller.
 */
package app.creators;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.di3.StringRes;

final class ButtonTextContent extends Lambda implements Function3 {
    /**
     * One shared instance is enough, because no state lives in the object.
     */
    public static final ButtonTextContent instance = new ButtonTextContent();

    ButtonTextContent() {
        super(3);
    }

    //@formatter:off
        public final void Content(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
            // Skips only when the masked bits equal 16 and the composer reports skipping. For
            // example, $changed = 80 gives 80 & 0x51 = 80, so the body runs.
            if (($changed & 0x51) == 16 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            // The trace start and the trace end below are guarded by the same check, so they stay
            // paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1628753921, $changed, -1, "com.example.app.ui.settings.creators.ComposableSingletons$CreatorsFragmentKt.lambda-6.<anonymous> (CreatorsFragment.kt:224)");
            }
            // Same call shape as the label lambda, with only the resource differing: 12 goes
            // through TextUnitKt.e, and 3072, 0 and 131062 are the trailing ints.
            TextKt.b(StringResources_androidKt.stringResource(StringRes.buttonTextRes, $composer, 0), null, 0, TextUnitKt.e(12), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 3072, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        //@formatter:on

    /** Invoke the callback with the provided arguments. */
    @Override
    public Object invoke(Object $this$Button, Object $composer, Object $changed) {
        // The receiver and the composer are cast, and the change flags are unboxed with intValue
        // before delegating.
        Content((RowScope) $this$Button, (Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}
