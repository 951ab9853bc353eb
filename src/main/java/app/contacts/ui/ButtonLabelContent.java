/*
 * Carries the confirm text into a three-argument Compose content lambda. invoke unboxes the row
 * scope, composer and flags and hands them to drawButtonLabel, which passes the text on to
 * TextKt.b. AllDoneDialog builds one of these for the ButtonKt.a call that takes onConfirm.
 */
package app.contacts.ui;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.StringKt;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ButtonLabelContent extends Lambda implements Function3 {

	final String val$confirmButtonText;

	ButtonLabelContent(String str) {
		super(3);
		this.val$confirmButtonText = str;
	}

	@Override
	public Object invoke(Object obj, Object obj2, Object obj3) {
		drawButtonLabel((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
		return Unit.INSTANCE;
	}

	public final void drawButtonLabel(RowScope Button, Composer composer, int i) {
		Intrinsics.checkNotNullParameter(Button, "$this$Button");
		// Only bits 0, 4 and 6 of i are tested. With i = 16 the result is 16, so the body is
		// skipped if the composer is skipping. With i = 17 the result is 17, so the body always
		// runs.
		if ((i & 81) == 16 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return;
		}
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(943408679, i, -1, "samplecorp.app.ui.peoplepicker.AllDoneDialog.<anonymous>.<anonymous>.<anonymous> (PeoplePickerComponents.kt:97)");
		}
		TextKt.b(StringKt.a(this.val$confirmButtonText, w1.d_2.b.a()), null, 0L, TextUnitKt.e(14), null, FontWeight.o.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
	}
}
