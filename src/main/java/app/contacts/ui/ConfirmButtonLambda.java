/*
 * Composable body that calls PeoplePickerComponents.AllDoneDialog with the label "Confirm" and
 * three callbacks: ConfirmCallbackLambda, ConfirmDismissLambda and ConfirmCancelLambda. Each of
 * those callbacks' invoke does nothing but return Unit.
 * PeoplePickerComposables.confirmButtonContent wraps this singleton, and CardContentLambda passes
 * that wrapper into SurfaceKt.a.
 */
package app.contacts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ConfirmButtonLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ConfirmButtonLambda INSTANCE = new ConfirmButtonLambda();

    ConfirmButtonLambda() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // Uses the same 0xb mask: the body is skipped only when bit 1 alone is set among bits 0, 1
        // and 3 and composer.getSkipping() is true.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(176550901, changed, -1, "telvirix.hello.ui.peoplepicker.ComposableSingletons$PeoplePickerComponentsKt.lambda-4.<anonymous> (PeoplePickerComponents.kt:139)");
            }
            // The callbacks are shared singletons, so every composition passes the same instances.
            // 3510 is the changed value handed on to AllDoneDialog.
            PeoplePickerComponents.AllDoneDialog("Confirm", ConfirmCallbackLambda.INSTANCE, ConfirmDismissLambda.INSTANCE, ConfirmCancelLambda.INSTANCE, composer, 3510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A null second argument throws when unboxed, and a non-Number one throws
        // ClassCastException.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
