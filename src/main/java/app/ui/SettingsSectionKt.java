/*
 * Compose function that renders a settings section. The modifier receives the theme's section
 * background colour and shape, and the content is laid out with the measure policy from s.d_2.a.
 * Inside come a leading gap, an optional title, and then the items in list order. Each item is a
 * Function2 invoked with the composer, with a gap before every item except the first. At the end,
 * a Restart lambda capturing the same arguments is passed to the scope returned by
 * restartComposer.y().
 */
package app.ui;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.material3.p1_2;
import androidx.compose.runtime.d2_2;
import androidx.compose.runtime.f2_2;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w1_2;
import androidx.compose.ui.e_2;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public abstract class SettingsSectionKt {

    /**
     * When bit 1 of defaults is set, modifier is ignored and e_2.a_5 is used instead. For example,
     * defaults 1 with any modifier gives e_2.a_5.
     */
    public static final void SettingsSection(e_2 modifier, String title, List items, l_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(items, "items");
        l_2 restartComposer = composer.q(-1026173650);
        e_2 sectionModifier;
        if ((defaults & 1) != 0) {
            sectionModifier = e_2.a_5;
        } else {
            sectionModifier = modifier;
        }
        if (n_2.I()) {
            n_2.T(-1026173650, changed, -1, "telvirix.hello.core.ui.base.customview.SettingsSection (SettingsSection.kt:19)");
        }
        df.AppColors colors = df.AppColors.INSTANCE;
        df.AppTheme theme = df.AppTheme.INSTANCE;
        e_2 columnModifier = androidx.compose.foundation.layout.j_2.m(androidx.compose.foundation.c_2.c(sectionModifier,
                colors.sectionBackground(theme.colors(restartComposer, 6)), theme.shapes(restartComposer, 6).d()),
                0.0f, 0.0f, 0.0f, Dp.h(20), 7, null);
        restartComposer.e(-483455358);
        MeasurePolicy measurePolicy = s.d_2.a(s.b_2.a.h(), p0.b_2.a.j(), restartComposer, 0);
        restartComposer.e(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.i_2.a(restartComposer, 0);
        v_2 localMap = restartComposer.F();
        j1.g_2.a_2 nodeFactory = j1.g_2.g_4;
        in.a_2 nodeConstructor = nodeFactory.a();
        Function3 materializer = h1.v_2.c(columnModifier);
        if (!(restartComposer.w() instanceof androidx.compose.runtime.e_2)) {
            androidx.compose.runtime.i_2.c();
        }
        restartComposer.s();
        if (restartComposer.n()) {
            restartComposer.f(nodeConstructor);
        } else {
            restartComposer.H();
        }
        l_2 updater = i3_2.a(restartComposer);
        i3_2.c(updater, measurePolicy, nodeFactory.e());
        i3_2.c(updater, localMap, nodeFactory.g());
        Function2 setCompositeKeyHash = nodeFactory.b();
        // The J and u calls are skipped only when updater.n() is false and updater.g() already
        // equals compositeKeyHash.
        if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.u(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.P(f2_2.a(f2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        s.f_2 columnScope = s.f_2.a;
        e_2.a_2 companion = e_2.a_5;
        // This is the same s.c0_2.a call used between items, here with 16 instead of 12, placed
        // before the title.
        s.c0_2.a(m_2.i(companion, Dp.h(16)), restartComposer, 6);
        restartComposer.e(-935471397);
        // A null title skips only the text and its modifier. The e call before and the N call
        // after run either way, so the call sequence on restartComposer has the same shape in both
        // cases.
        if (title != null) {
            e_2 titleModifier = androidx.compose.foundation.layout.j_2.m(androidx.compose.foundation.layout.j_2.k(companion, Dp.h(24),
                    0.0f, 2, null), 0.0f, 0.0f, 0.0f, Dp.h(10), 7, null);
            long fontSize = TextUnitKt.e(12);
            // The flag argument keeps bit values 16, 32 and 64 of changed, moved down to 2, 4 and
            // 8, and adds 0xc30. For example, changed 0x10 gives 0xc32.
            p1_2.b(title, titleModifier, colors.sectionTitle(theme.colors(restartComposer, 6)), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    restartComposer, changed >> 3 & 0xe | 0xc30, 0, 131056);
        }
        restartComposer.N();
        restartComposer.e(1658027227);
        int index = 0;
        // Entries are cast to Function2. Any other type throws ClassCastException, and a null
        // entry throws NullPointerException at invoke. throwIndexOverflow fires only if index
        // wraps past Integer.MAX_VALUE.
        for (Object item : items) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Function2 content = (Function2) item;
            restartComposer.e(-935471064);
            // Spacer between consecutive items.
            if (index > 0) {
                s.c0_2.a(m_2.i(e_2.a_5, Dp.h(12)), restartComposer, 6);
            }
            restartComposer.N();
            // Each item receives 0 as its int argument, not bits taken from changed.
            content.invoke(restartComposer, 0);
            index = nextIndex;
        }
        // Four N calls and one O call follow, one N for each of the four e calls before the loop
        // that had no N yet. The e/N pairs for the title and each item closed earlier.
        restartComposer.N();
        restartComposer.N();
        restartComposer.O();
        restartComposer.N();
        restartComposer.N();
        if (n_2.I()) {
            n_2.S();
        }
        // When restartComposer.y() returns null, no Restart is created.
        d2_2 updateScope = restartComposer.y();
        if (updateScope != null) {
            // Restart captures sectionModifier rather than modifier, so a re-run passes the
            // already resolved modifier together with the same defaults mask.
            e_2 restartModifier = sectionModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void render(l_2 nextComposer, int force) {
                    // changed | 1 goes through w1_2.a before the call. For example, changed 6
                    // becomes 7 first.
                    SettingsSectionKt.SettingsSection(restartModifier, title, items, nextComposer, w1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    render((l_2) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.a(new Restart());
        }
    }
}
