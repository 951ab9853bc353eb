/*
 * Button content that shows the string resource Strings.primaryButtonLabel, run with the button's
 * RowScope as receiver. It is created once as InviteComposables.lambda1. invoke unboxes its three
 * arguments and hands them to render.
 */
package app.invite4;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.StringResources_androidKt;

import resources.Strings;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

final class PrimaryButtonLabel extends Lambda implements Function3 {
    public static final PrimaryButtonLabel INSTANCE = new PrimaryButtonLabel();

    PrimaryButtonLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(RowScope rowScope, Composer composer, int changed) {
        // A null RowScope fails here, with an exception naming the Kotlin receiver, before any
        // composing work is done.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Three-argument blocks use mask 0x51 instead of 0xb. A result of 16 together with a
        // skipping composer keeps the previous output.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1040519786, changed, -1,
                        "telvirix.hello.ui.invite.ComposableSingletons$InviteFragmentKt.lambda-1.<anonymous> (InviteFragment.kt:183)");
            }
            // The resource is looked up through the composer on every run that isn't skipped.
            TextKt.b(StringResources_androidKt.stringResource(Strings.primaryButtonLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
