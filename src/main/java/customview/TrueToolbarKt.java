package customview;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.d2_2;
import androidx.compose.runtime.f2_2;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w1_2;
import androidx.compose.ui.e_2;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.ui.graphics.painter.Painter;

public abstract class TrueToolbarKt {

    /**
     * Toolbar with a back icon button and the title inside one box. modifier is the only optional
     * argument.
     */
    public static final void TrueToolbar(
            e_2 modifier,
            final String title,
            final Painter backIcon,
            final Function0 onBackClick,
            l_2 outerComposer,
            final int changed,
            final int defaults) {
        final e_2 modifier2;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(backIcon, "backIcon");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        // Unlike LinkedText, this function has no skip check. It always runs its body and only
        // forwards change bits.
        l_2 composer = outerComposer.q(190786790);
        final e_2 modifier3 = (defaults & 1) != 0 ? e_2.a_5 : modifier;
        if (n_2.I()) {
            n_2.T(190786790, changed, -1, "acmeapp.app.ui.base.customview.TrueToolbar (TrueToolbar.kt:19)");
        }
        e_2 toolbarModifier = m_2.i(m_2.h(modifier3, 0.0f, 1, null), Dp.h(56));
        p0.b_2.a_2 alignments = p0.b_2.a;
        // The group and node calls from here open an inline box layout. The closing calls below
        // must pair with them in reverse order.
        composer.e(733328855);
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.d_2.h(alignments.n(), false, composer, 0);
        composer.e(-1323940314);
        int hash = i_2.a(composer, 0);
        v_2 currentCompositionLocalMap = composer.F();
        j1.g_2.a_2 uiNode = j1.g_2.g_4;
        Function0 factory = uiNode.a();
        in.q_2 materialized = h1.v_2.c(toolbarModifier);
        if (!(composer.w() instanceof androidx.compose.runtime.e_2)) {
            i_2.c();
        }
        composer.s();
        // The layout node is created on first composition and reused on later passes.
        if (composer.n()) {
            composer.f(factory);
        } else {
            composer.H();
        }
        l_2 updater = i3_2.a(composer);
        i3_2.c(updater, measurePolicy, uiNode.e());
        i3_2.c(updater, currentCompositionLocalMap, uiNode.g());
        Function2 setCompositeHash = uiNode.b();
        // The composite hash is written only for a new node or when it differs, which avoids a
        // redundant update on every pass.
        if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(hash))) {
            updater.J(Integer.valueOf(hash));
            updater.u(Integer.valueOf(hash), setCompositeHash);
        }
        materialized.P(f2_2.a(f2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        BoxScope boxScope = androidx.compose.foundation.layout.e_2.a;
        e_2.a_2 companionModifier = e_2.a_5;
        final class IconContent extends Lambda implements Function2 {
            IconContent() {
                super(2);
            }

            public final void content(l_2 iconComposer, int iconChanged) {
                // The icon is skipped when nothing changed and the composer allows skipping.
                if ((iconChanged & 11) == 2 && iconComposer.t()) {
                    iconComposer.B();
                    return;
                }
                if (n_2.I()) {
                    n_2.T(1343849161, iconChanged, -1, "acmeapp.app.ui.base.customview.TrueToolbar.<anonymous>.<anonymous> (TrueToolbar.kt:31)");
                }
                p.r_2.a(
                        backIcon,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        iconComposer,
                        56,
                        124);
                if (n_2.I()) {
                    n_2.S();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                content((l_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        // (changed >> 9) & 14 moves onBackClick's bits from the fourth slot into the button's
        // first slot. 196608 marks the icon content, sixth slot, as static.
        androidx.compose.material3.b0_2.a(
                onBackClick,
                boxScope.a(j_2.m(companionModifier, Dp.h(8), 0.0f, 0.0f, 0.0f, 14, null), alignments.g()),
                false,
                null,
                null,
                k0.c_2.b(composer, 1343849161, true, new IconContent()),
                composer,
                ((changed >> 9) & 14) | 196608,
                28);
        e_2 toolbarModifier2 = boxScope.a(companionModifier, alignments.d());
        long fontSize = TextUnitKt.e(18);
        FontWeight regular = FontWeight.o.f();
        modifier2 = modifier3;
        // (changed >> 3) & 14 moves title's bits into the first slot. 3072 and 196608 mark the
        // constant font size and weight as static.
        p1_2.b(title, toolbarModifier2, 0L, fontSize, null, regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (((changed >> 3) & 14) | 196608) | 3072, 0, 131028);
        // Closes the groups and node opened above, innermost first. Dropping or reordering one
        // unbalances the composition.
        composer.N();
        composer.O();
        composer.N();
        composer.N();
        if (n_2.I()) {
            n_2.S();
        }

        d2_2 scope = composer.y();
        if (scope != null) {
            // Lets the runtime call this function again with the same arguments.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(l_2 nextComposer, int force) {
                    // The restart passes the resolved modifier together with the original defaults
                    // bits, so an omitted modifier gets its default again.
                    TrueToolbar(modifier2, title, backIcon, onBackClick, nextComposer, w1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new Restart());
        }
    }
}
