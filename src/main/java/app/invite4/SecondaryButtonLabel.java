/*
 * Button content for the second button, which shows Strings.secondaryButtonLabel with the button's
 * RowScope as receiver. It is created once as InviteComposables.lambda2. It follows the same path
 * as the primary label: invoke unboxes the arguments into render, the receiver is null-checked and
 * the same skip rule applies. It differs only in the extra step applied to the string before it is
 * passed on.
 */
package app.invite4;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.StringKt;

import resources.Strings;

import androidx.compose.foundation.layout.RowScope;

import w1.d_2;

import kotlin.Unit;

final class SecondaryButtonLabel extends Lambda implements Function3 {
    public static final SecondaryButtonLabel INSTANCE = new SecondaryButtonLabel();

    SecondaryButtonLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(RowScope rowScope, Composer composer, int changed) {
        // Throws before any composing if called with a null RowScope.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // When mask 0x51 gives 16 and the composer is skipping, the label stays as it was last
        // drawn.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace is in progress, and this start is paired with
                // the traceEventEnd below.
                ComposerKt.traceEventStart(1887126817, changed, -1,
                        "telvirix.hello.ui.invite.ComposableSingletons$InviteFragmentKt.lambda-2.<anonymous> (InviteFragment.kt:199)");
            }
            // Unlike the primary label, the string goes through StringKt.a with d_2.b.a() before being
            // passed on. The 131070 mask matches the primary label.
            TextKt.b(StringKt.a(StringResources_androidKt.stringResource(Strings.secondaryButtonLabel, composer, 0), d_2.b.a()), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
