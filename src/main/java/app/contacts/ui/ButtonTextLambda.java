/*
 * Renders a single action label inside a RowScope: the string for
 * StringRes.peoplePickerActionLabel, passed through StringKt.a before it is emitted.
 * PeoplePickerComposables.buttonTextContent wraps its singleton under key -963374576, which is the
 * same key render gives the trace start.
 */
package app.contacts.ui;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.di3.StringRes;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.StringKt;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

final class ButtonTextLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final ButtonTextLambda INSTANCE = new ButtonTextLambda();

    ButtonTextLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // A null third argument throws when unboxed, and a non-Number one throws
        // ClassCastException.
        render((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(RowScope button, Composer composer, int changed) {
        // A null receiver throws before anything is emitted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$Button");
        // This uses the same 0x51 mask as ButtonContentLambda. The body is skipped only when bit 4
        // is set and bits 0 and 6 are clear, as with 16, and only while the composer is skipping.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-963374576, changed, -1, "telvirix.hello.ui.peoplepicker.ComposableSingletons$PeoplePickerComponentsKt.lambda-2.<anonymous> (PeoplePickerComponents.kt:115)");
            }
            // The label passes through StringKt.a with w1.d_2.b.a() before display. No group is opened
            // here, so nothing needs closing.
            String buttonText = StringKt.a(androidx.compose.ui.res.StringResources_androidKt.a(StringRes.peoplePickerActionLabel, composer, 0), w1.d_2.b.a());
            TextKt.b(buttonText, null, 0L, TextUnitKt.e(14), null, FontWeight.o.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
