/*
 * Holds a fixed label string as the row-scoped content lambda of a Material 3 Button;
 * SimpleDialogs passes it for the dismiss button. The generic invoke unboxes the row scope,
 * composer and changed int, forwards them to the typed invoke and returns Unit. The typed invoke
 * passes the label and a FontWeight.Companion weight to TextKt.b.
 */
package app.ui.base2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.StringKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ButtonLabelSecond extends Lambda implements Function3 {
    final String label;

    ButtonLabelSecond(String str) {
        super(3);
        this.label = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope row, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(row, "$this$Button");
        // When the changed bits masked with 81 equal 16 and composer.t() holds, only composer.B()
        // runs.
        if ((i & 81) != 16 || !composer.t()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key 355806544 is the key SimpleDialogs gives composableLambda for this
                // label, as -149858919 is for the confirm label.
                ComposerKt.traceEventStart(355806544, i, -1, "telvirix.hello.core.ui.base.SimpleDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Dialog.kt:72)");
            }
            TextKt.b(StringKt.a(this.label, LocaleList.Companion.a()), null, 0L, 0L, null, FontWeight.Companion.i(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 196608, 0, 131038);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.B();
        }
    }
}
