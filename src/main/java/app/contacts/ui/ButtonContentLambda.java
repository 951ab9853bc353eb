package app.contacts.ui;

import androidx.compose.material3.p1_2;
import androidx.compose.runtime.f2_2;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.v_2;

import app.di3.StringRes;

import b2.s_2;

import h1.c0_2;

import s.z_2;

import u0.k1_2;

import u1.a0_2;

import wm.b0_2;

/**
 * Takes three arguments. P casts them, so changed must be a Number and composer an l_2.
 */
final class ButtonContentLambda extends jn.r_2 implements in.q_2 {
    public static final ButtonContentLambda INSTANCE = new ButtonContentLambda();

    ButtonContentLambda() {
        super(3);
    }

    @Override
    public Object P(Object button, Object composer, Object changed) {
        render((z_2) button, (l_2) composer, ((Number) changed).intValue());
        return b0_2.a;
    }

    public final void render(z_2 button, l_2 composer, int changed) {
        jn.q_2.g(button, "$this$Button");
        // 0x51 covers bits 0, 4 and 6, and the test holds only with bit 4 set and the other two
        // clear. For example, 16 passes, but 17 or 80 does not. Only then, and when composer.t()
        // is true, is the body skipped.
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.B();
        } else {
            // n_2.T here and n_2.S at the end sit under the same n_2.I() check, so change both
            // together.
            if (n_2.I()) {
                n_2.T(-2092212122, changed, -1, "telvirix.hello.ui.peoplepicker.ComposableSingletons$PeoplePickerComponentsKt.lambda-1.<anonymous> (PeoplePickerComponents.kt:45)");
            }
            p0.b_2.b_3 vertical = p0.b_2.a.f();
            composer.e(-483455358);
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
            c0_2 measurePolicy = s.d_2.a(s.b_2.a.h(), vertical, composer, 48);
            composer.e(-1323940314);
            int compositeKeyHash = i_2.a(composer, 0);
            v_2 localMap = composer.F();
            j1.g_2.a_2 nodeCompanion = j1.g_2.g_4;
            in.a_2 factory = nodeCompanion.a();
            in.q_2 materialized = h1.v_2.c(modifier);
            if (!(composer.w() instanceof androidx.compose.runtime.e_2)) {
                i_2.c();
            }
            composer.s();
            if (composer.n()) {
                composer.f(factory);
            } else {
                composer.H();
            }
            l_2 innerComposer = i3_2.a(composer);
            i3_2.c(innerComposer, measurePolicy, nodeCompanion.e());
            i3_2.c(innerComposer, localMap, nodeCompanion.g());
            in.p_2 setHash = nodeCompanion.b();
            // Writes the hash only when n() is true or the stored value differs, so an unchanged
            // hash is not set again.
            if (innerComposer.n() || !jn.q_2.b(innerComposer.g(), compositeKeyHash)) {
                innerComposer.J(compositeKeyHash);
                innerComposer.u(compositeKeyHash, setHash);
            }
            materialized.P(f2_2.a(f2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            s.f_2 scope = s.f_2.a;
            String subtitleText = m1.g_2.a(StringRes.peoplePickerButtonTitle, composer, 0);
            long fontSize = s_2.e(16);
            p1_2.b(subtitleText, null, 0L, fontSize, null, a0_2.o.a(), null, 0L, null, null, s_2.e(20), 0, false, 0, 0, null, null, composer, 199680, 6, 130006);
            p1_2.b(m1.g_2.a(StringRes.peoplePickerButtonSubtitle, composer, 0), null, k1_2.d(4292401368L), s_2.e(12), null, null, null, 0L, null, null, s_2.e(24), 0, false, 0, 0, null, null, composer, 3456, 6, 130034);
            // These three N calls and one O call pair in number with the three e calls and one s
            // call above, so change them together.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (n_2.I()) {
                n_2.S();
            }
        }
    }
}
