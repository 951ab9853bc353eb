package app.contacts.ui;

import androidx.compose.material3.y0_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;

import wm.b0_2;

final class CardContentLambda extends jn.r_2 implements in.p_2 {
    public static final CardContentLambda INSTANCE = new CardContentLambda();

    CardContentLambda() {
        super(2);
    }

    public final void render(l_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.t()) {
            composer.B();
        } else {
            if (n_2.I()) {
                n_2.T(770425392, changed, -1, "telvirix.hello.ui.peoplepicker.ComposableSingletons$PeoplePickerComponentsKt.lambda-5.<anonymous> (PeoplePickerComponents.kt:138)");
            }
            // The content is read from a public, non-final static field at every render, so a
            // reassignment of confirmButtonContent shows up here. Only the content argument is
            // set, and the rest stay null or zero.
            y0_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, PeoplePickerComposables.instance.getConfirmButtonContent(), composer, 0xc00000, 0x7f);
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
