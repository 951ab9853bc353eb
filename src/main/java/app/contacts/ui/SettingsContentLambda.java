package app.contacts.ui;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.f2_2;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.v_2;

import app.di3.ResourceIds;
import app.di3.StringRes;

import b2.s_2;

import h1.c0_2;

import s.a0_2;
import s.y_2;
import s.z_2;

import wm.b0_2;

/**
 * Draws a row holding a column of two texts followed by an icon. The column's groups open and
 * close entirely inside the row's.
 */
final class SettingsContentLambda extends jn.r_2 implements in.p_2 {
    public static final SettingsContentLambda INSTANCE = new SettingsContentLambda();

    SettingsContentLambda() {
        super(2);
    }

    public final void render(l_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.t()) {
            composer.B();
        } else {
            if (n_2.I()) {
                n_2.T(-418323574, changed, -1, "telvirix.hello.ui.peoplepicker.ComposableSingletons$ThreadSettingsFragmentKt.lambda-1.<anonymous> (ThreadSettingsFragment.kt:134)");
            }
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 paddedModifier = j_2.k(m_2.h(modifierCompanion, 0.0f, 1, null), b2.g_2.h(24), 0.0f, 2, null);
            p0.b_2.a_2 alignments = p0.b_2.a;
            p0.b_2.c_2 centerVertically = alignments.h();
            // The three e calls and the s call that open the row here are balanced by the N, O, N,
            // N sequence after the icon.
            composer.e(693286680);
            s.b_2 arrangement = s.b_2.a;
            c0_2 rowPolicy = y_2.a(arrangement.g(), centerVertically, composer, 48);
            composer.e(-1323940314);
            int compositeKeyHash = i_2.a(composer, 0);
            v_2 localMap = composer.F();
            j1.g_2.a_2 nodeCompanion = j1.g_2.g_4;
            in.a_2 factory = nodeCompanion.a();
            in.q_2 materialized = h1.v_2.c(paddedModifier);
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
            i3_2.c(innerComposer, rowPolicy, nodeCompanion.e());
            i3_2.c(innerComposer, localMap, nodeCompanion.g());
            in.p_2 setHash = nodeCompanion.b();
            if (innerComposer.n() || !jn.q_2.b(innerComposer.g(), compositeKeyHash)) {
                innerComposer.J(compositeKeyHash);
                innerComposer.u(compositeKeyHash, setHash);
            }
            materialized.P(f2_2.a(f2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // Built from modifierCompanion rather than paddedModifier, so the row's modifier is
            // not applied a second time to the column.
            androidx.compose.ui.e_2 columnModifier = z_2.b(a0_2.a, modifierCompanion, 1.0f, false, 2, null);
            composer.e(-483455358);
            c0_2 columnPolicy = s.d_2.a(arrangement.h(), alignments.j(), composer, 0);
            composer.e(-1323940314);
            int columnHash = i_2.a(composer, 0);
            v_2 columnLocalMap = composer.F();
            in.a_2 columnFactory = nodeCompanion.a();
            in.q_2 columnMaterialized = h1.v_2.c(columnModifier);
            if (!(composer.w() instanceof androidx.compose.runtime.e_2)) {
                i_2.c();
            }
            composer.s();
            if (composer.n()) {
                composer.f(columnFactory);
            } else {
                composer.H();
            }
            // Column node setup repeats the row's steps with its own hash, local map and factory;
            // only nodeCompanion is shared.
            l_2 columnComposer = i3_2.a(composer);
            i3_2.c(columnComposer, columnPolicy, nodeCompanion.e());
            i3_2.c(columnComposer, columnLocalMap, nodeCompanion.g());
            in.p_2 columnSetHash = nodeCompanion.b();
            if (columnComposer.n() || !jn.q_2.b(columnComposer.g(), columnHash)) {
                columnComposer.J(columnHash);
                columnComposer.u(columnHash, columnSetHash);
            }
            columnMaterialized.P(f2_2.a(f2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            s.f_2 columnScope = s.f_2.a;
            String titleText = m1.g_2.a(StringRes.threadSettingsRowTitle, composer, 0);
            u1.a0_2.a_2 fontWeights = u1.a0_2.o;
            u1.a0_2 titleStyle = fontWeights.a();
            // Title and subtitle differ only in string, size (16 versus 14) and weight accessor
            // (a() versus c()).
            p1_2.b(titleText, null, 0L, s_2.e(16), null, titleStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
            String subtitleText = m1.g_2.a(StringRes.threadSettingsRowSubtitle, composer, 0);
            u1.a0_2 subtitleStyle = fontWeights.c();
            p1_2.b(subtitleText, null, 0L, s_2.e(14), null, subtitleStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
            // Closes the column before the icon is drawn. Moving the icon above these four calls
            // would put it inside the column instead of beside it.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            // The icon's size is applied to modifierCompanion alone, and the icon is the last
            // child of the row.
            androidx.compose.ui.e_2 iconModifier = m_2.n(modifierCompanion, b2.g_2.h(32));
            p.r_2.a(m1.e_2.d(ResourceIds.threadSettingsRowIcon, composer, 0), null, iconModifier, null, h1.f_2.a.a(), 0.0f, null, composer, 25016, 0x68);
            // Closes the row groups opened before the column, so this must stay after the icon.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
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
