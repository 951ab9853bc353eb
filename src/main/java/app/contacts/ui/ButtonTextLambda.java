package app.contacts.ui;

import androidx.compose.material3.p1_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;

import app.di3.StringRes;

import b2.s_2;

import p1.c0_2;

import s.z_2;

import u1.a0_2;

import wm.b0_2;

final class ButtonTextLambda extends jn.r_2 implements in.q_2 {
    public static final ButtonTextLambda INSTANCE = new ButtonTextLambda();

    ButtonTextLambda() {
        super(3);
    }

    @Override
    public Object P(Object p1, Object p2, Object p3) {
        render((z_2) p1, (l_2) p2, ((Number) p3).intValue());
        return b0_2.a;
    }

    public final void render(z_2 button, l_2 composer, int changed) {
        jn.q_2.g(button, "$this$Button");
        // Uses the same 0x51 mask as ButtonContentLambda: among bits 0, 4 and 6, only bit 4 set
        // allows the skip.
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.B();
        } else {
            if (n_2.I()) {
                n_2.T(-963374576, changed, -1, "telvirix.hello.ui.peoplepicker.ComposableSingletons$PeoplePickerComponentsKt.lambda-2.<anonymous> (PeoplePickerComponents.kt:115)");
            }
            // The label passes through c0_2.a with w1.d_2.b.a() before display. No group is opened
            // here, so nothing needs closing.
            String buttonText = c0_2.a(m1.g_2.a(StringRes.peoplePickerActionLabel, composer, 0), w1.d_2.b.a());
            p1_2.b(buttonText, null, 0L, s_2.e(14), null, a0_2.o.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }
}
