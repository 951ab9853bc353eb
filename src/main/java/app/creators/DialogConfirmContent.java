/*
 * Supplies the dialog's confirm content. It resolves StringRes.dialogConfirmRes and passes it to
 * TextKt.b with no receiver scope. invoke unboxes the composer and flags into Content, which
 * follows the same skip and trace steps as the other content bodies.
 */
package app.creators;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.di3.StringRes;

final class DialogConfirmContent extends Lambda implements Function2 {
    public static final DialogConfirmContent instance = new DialogConfirmContent();

    DialogConfirmContent() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // For example, $changed = 6 gives 6 & 0xb = 2, so a skipping composer leaves the previous
        // output in place.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-986165357, $changed, -1, "com.example.app.ui.settings.creators.ComposableSingletons$CreatorsFragmentKt.lambda-9.<anonymous> (CreatorsFragment.kt:248)");
        }
        // Unlike the button labels, the fourth argument here is 0 rather than a TextUnitKt.e
        // value. The trailing ints are 0, 0 and 131070 rather than 3072, 0 and 131062.
        TextKt.b(StringResources_androidKt.stringResource(StringRes.dialogConfirmRes, $composer, 0),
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

    @Override
    public Object invoke(Object $composer, Object $changed) {
        // Casts the composer and unboxes the flags. Unit is returned because Function2 needs an
        // Object.
        Content((Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}
