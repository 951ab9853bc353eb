package app.contacts.ui;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;

import wm.b0_2;

final class ConfirmButtonLambda extends jn.r_2 implements in.p_2 {
    public static final ConfirmButtonLambda INSTANCE = new ConfirmButtonLambda();

    ConfirmButtonLambda() {
        super(2);
    }

    public final void render(l_2 composer, int changed) {
        // Uses the same 0xb mask: the body is skipped only when bit 1 alone is set among bits 0, 1
        // and 3 and composer.t() is true.
        if ((changed & 0xb) == 2 && composer.t()) {
            composer.B();
        } else {
            if (n_2.I()) {
                n_2.T(176550901, changed, -1, "telvirix.hello.ui.peoplepicker.ComposableSingletons$PeoplePickerComponentsKt.lambda-4.<anonymous> (PeoplePickerComponents.kt:139)");
            }
            // The title is the literal "Confirm", and all three callbacks are no-ops, so no choice
            // in this dialog has an effect.
            PeoplePickerComponents.AllDoneDialog("Confirm", ConfirmCallbackLambda.INSTANCE, ConfirmDismissLambda.INSTANCE, ConfirmCancelLambda.INSTANCE, composer, 3510);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((l_2) composer, ((Number) changed).intValue());
        return b0_2.a;
    }
}
