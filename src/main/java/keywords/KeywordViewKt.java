package keywords;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.material3.o_2;
import androidx.compose.material3.p1_2;
import androidx.compose.material3.q0_2;
import androidx.compose.material3.x0_2;
import androidx.compose.material3.y_2;
import androidx.compose.runtime.d2_2;
import androidx.compose.runtime.f2_2;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w1_2;
import androidx.compose.ui.e_2;

import b2.g_2;
import b2.s_2;

import h1.c0_2;

import in.a_2;
import in.p_2;

import jn.q_2;
import jn.r_2;

import r0.j_2;

import theme.AppColors;
import theme.AppTheme;

import u0.i1_2;

import u1.a0_2;

import w.f_2;

import wm.b0_2;

/**
 * Keyword chips. Each one keeps a $dirty word with three bits per parameter and registers itself
 * for re-invocation whenever y() returns a scope.
 */
public abstract class KeywordViewKt {
    /**
     * Slots in $changed: title bits 1-3, selected 4-6, containerColor 7-9, onClick 10-12.
     */
    public static final void KeywordChip(final String title, final boolean selected, long containerColor, final a_2 onClick, l_2 $composer, final int $changed) {
        q_2.g(title, "title");
        q_2.g(onClick, "onClick");
        l_2 $composer2 = $composer.q(665632485);
        int $dirty = $changed;
        // A zero slot means the caller gave no state. The check then writes the higher value (4,
        // 32, 256, 2048) when true and the lower value (2, 16, 128, 1024) otherwise.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.Q(title) ? 4 : 2;
        }

        if (($changed & 112) == 0) {
            $dirty |= $composer2.c(selected) ? 32 : 16;
        }

        if (($changed & 896) == 0) {
            $dirty |= $composer2.k(containerColor) ? 256 : 128;
        }

        if (($changed & 7168) == 0) {
            $dirty |= $composer2.m(onClick) ? 2048 : 1024;
        }

        // 5851 keeps bit 0 plus the lowest and highest bit of each slot, and 1170 is
        // 2+16+128+1024. The body is skipped only when every slot holds its lower value, bit 0 is
        // clear and t() holds.
        if (($dirty & 5851) == 1170 && $composer2.t()) {
            $composer2.B();
        } else {
            if (n_2.I()) {
                n_2.T(665632485, $dirty, -1, "example.app.ui.keywords.KeywordChip (KeywordView.kt:22)");
            }

            // The g_2.h value is 4 when selected and 0 otherwise.
            e_2 modifier = j_2.b(e_2.a_5, g_2.h(selected ? 4.0F :(float)0), AppTheme.INSTANCE.getShapes($composer2, AppTheme.$stable).e().b(w.c_2.a(50)), false, 0L, 0L, 28, null);
            // Keep the e(...) calls here paired with the N/O calls after o_2.c, and do not return
            // between them.
            $composer2.e(733328855);
            c0_2 boxMeasurePolicy = d_2.h(p0.b_2.a.n(), false, $composer2, 0);
            $composer2.e(-1323940314);
            int compositeKeyHash = i_2.a($composer2, 0);
            v_2 localMap = $composer2.F();
            j1.g_2.a_2 factory = j1.g_2.g_4;
            a_2 factory$iv = factory.a();
            in.q_2 materializerOf = h1.v_2.c(modifier);
            // When w() is not an androidx.compose.runtime.e_2, i_2.c() is called and the code
            // carries on afterwards.
            if (!($composer2.w() instanceof androidx.compose.runtime.e_2)) {
                i_2.c();
            }

            $composer2.s();
            if ($composer2.n()) {
                $composer2.f(factory$iv);
            } else {
                $composer2.H();
            }

            l_2 $this$updateNode$iv$iv = i3_2.a($composer2);
            i3_2.c($this$updateNode$iv$iv, boxMeasurePolicy, factory.e());
            i3_2.c($this$updateNode$iv$iv, localMap, factory.g());
            p_2 setCompositeKeyHash = factory.b();
            // The hash is written only when n() holds or the stored g() differs, so an unchanged
            // hash skips both calls.
            if ($this$updateNode$iv$iv.n() || !q_2.b($this$updateNode$iv$iv.g(), compositeKeyHash)) {
                $this$updateNode$iv$iv.J(compositeKeyHash);
                $this$updateNode$iv$iv.u(compositeKeyHash, setCompositeKeyHash);
            }

            materializerOf.P(f2_2.a(f2_2.b($composer2)), $composer2, 0);
            $composer2.e(2058660585);
            e_2 chipContent = e_2.a_5;
            androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
            e_2 chipModifier = m_2.i(chipContent, g_2.h(36));
            f_2 chipShape = w.g_2.a(50);
            y_2 chipDefaults = y_2.a;
            long selectedLabelColor = i1_2.b.f();
            // $dirty << 15 & 29360128 moves containerColor's bits 7-9 to bits 22-24, the slot of
            // the eighth argument. For example, 256 << 15 = 8388608.
            q0_2 chipColors = chipDefaults.b(AppColors.INSTANCE.getChipContainer(AppTheme.INSTANCE.getColorScheme($composer2, AppTheme.$stable)), AppTheme.INSTANCE.getColorScheme($composer2, AppTheme.$stable).p(), 0L, 0L, 0L, 0L, 0L, containerColor, 0L, selectedLabelColor, 0L, 0L, $composer2, $dirty << 15 & 29360128 | 805306368, y_2.d << 6, 3452);
            // the label lambda needs an effectively final copy of the dirty flags
            final int dirty = $dirty;
            // Label body. It reads title and the copied flags each time it runs.
            class KeywordChipLabel extends r_2 implements p_2 {
                KeywordChipLabel() {
                    super(2);
                }

                public final void invoke(l_2 $composer, int it) {
                    if ((it & 11) == 2 && $composer.t()) {
                        $composer.B();
                    } else {
                        if (n_2.I()) {
                            n_2.T(-2121273506, it, -1, "example.app.ui.keywords.KeywordChip.<anonymous>.<anonymous> (KeywordView.kt:41)");
                        }

                        // The title is drawn at size 12, while ReadOnlyKeywordChip uses 14. dirty
                        // & 14 forwards the title's slot.
                        p1_2.b(title, androidx.compose.foundation.layout.j_2.k(e_2.a_5, g_2.h((float)10), 0.0F, 2, null), 0L, s_2.e(12), null, a0_2.o.f(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, dirty & 14 | 199728, 3072, 122836);
                        if (n_2.I()) {
                            n_2.S();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    this.invoke((l_2) p1, ((Number) p2).intValue());
                    return b0_2.a;
                }
            }
            // $dirty >> 3 & 14 moves selected into bits 1-3, and $dirty >> 6 & 112 moves onClick
            // from bits 10-12 to 4-6. These match the first two arguments of o_2.c.
            o_2.c(selected, onClick, k0.c_2.b($composer2, -2121273506, true, new KeywordChipLabel()), chipModifier, false, null, null, chipShape, chipColors, null, null, null, $composer2, $dirty >> 3 & 14 | 3456 | $dirty >> 6 & 112, 0, 3696);
            $composer2.N();
            $composer2.O();
            $composer2.N();
            $composer2.N();
            if (n_2.I()) {
                n_2.S();
            }
        }

        // y() may return null. Re-invocation is registered only when a scope comes back.
        d2_2 endScope = $composer2.y();
        if (endScope != null) {
            class KeywordChipRecompose extends r_2 implements p_2 {
                KeywordChipRecompose() {
                    super(2);
                }

                public final void renderContent(l_2 $composer, int it) {
                    // Replays the call with the same arguments. It gives w1_2.a the caller's
                    // $changed with bit 0 set, not $dirty.
                    KeywordViewKt.KeywordChip(title, selected, containerColor, onClick, $composer, w1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    this.renderContent((l_2) p1, ((Number) p2).intValue());
                    return b0_2.a;
                }
            }

            endScope.a(new KeywordChipRecompose());
        }
    }

    /**
     * Slots: title in bits 1-3 and onClick in bits 4-6. This chip has no selected flag or
     * container color.
     */
    public static final void ReadOnlyKeywordChip(final String title, final a_2 onClick, l_2 $composer, final int $changed) {
        q_2.g(title, "title");
        q_2.g(onClick, "onClick");
        l_2 $composer2 = $composer.q(310756534);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer2.Q(title) ? 4 : 2;
        }

        if (($changed & 112) == 0) {
            $dirty |= $composer2.m(onClick) ? 32 : 16;
        }

        // 91 is 1+2+8+16+64 and 18 is 2+16. Skipping needs both slots at their lower value, bit 0
        // clear and t().
        if (($dirty & 91) == 18 && $composer2.t()) {
            $composer2.B();
        } else {
            if (n_2.I()) {
                n_2.T(310756534, $dirty, -1, "example.app.ui.keywords.ReadOnlyKeywordChip (KeywordView.kt:55)");
            }

            e_2 chipModifier = m_2.i(e_2.a_5, g_2.h((float)32));
            f_2 chipShape = w.g_2.a(50);
            x0_2 chipDefaults = x0_2.a;
            int defaultsFlags = x0_2.d;
            // The border width is 1. defaultsFlags is shifted by 9 here and by 18 for the colors,
            // following each call's own argument layout.
            androidx.compose.material3.l_2 chipBorder = chipDefaults.c(AppColors.INSTANCE.getChipBorder(AppTheme.INSTANCE.getColorScheme($composer2, AppTheme.$stable)), 0L, g_2.h((float)1), $composer2, defaultsFlags << 9 | 384, 2);
            long labelColor = AppColors.INSTANCE.getChipLabel(AppTheme.INSTANCE.getColorScheme($composer2, AppTheme.$stable));
            androidx.compose.material3.m_2 chipColors = chipDefaults.d(AppColors.INSTANCE.getChipBackground(AppTheme.INSTANCE.getColorScheme($composer2, AppTheme.$stable)), labelColor, 0L, 0L, 0L, 0L, $composer2, defaultsFlags << 18, 60);
            // the label lambda needs an effectively final copy of the dirty flags
            final int dirty = $dirty;
            class ReadOnlyKeywordChipLabel extends r_2 implements p_2 {
                ReadOnlyKeywordChipLabel() {
                    super(2);
                }

                public final void invoke(l_2 $composer, int it) {
                    if ((it & 11) == 2 && $composer.t()) {
                        $composer.B();
                    } else {
                        if (n_2.I()) {
                            n_2.T(-1993119180, it, -1, "example.app.ui.keywords.ReadOnlyKeywordChip.<anonymous> (KeywordView.kt:69)");
                        }

                        p1_2.b(title, null, 0L, s_2.e(14), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, dirty & 14 | 3072, 3072, 122870);
                        if (n_2.I()) {
                            n_2.S();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    this.invoke((l_2) p1, ((Number) p2).intValue());
                    return b0_2.a;
                }
            }
            // $dirty >> 3 & 14 moves onClick from bits 4-6 into bits 1-3, the slot of the first
            // argument of o_2.e.
            o_2.e(onClick, k0.c_2.b($composer2, -1993119180, true, new ReadOnlyKeywordChipLabel()), chipModifier, false, null, chipShape, chipColors, null, chipBorder, null, $composer2, $dirty >> 3 & 14 | 432, 664);
            if (n_2.I()) {
                n_2.S();
            }
        }

        d2_2 endScope = $composer2.y();
        if (endScope != null) {
            class ReadOnlyKeywordChipRecompose extends r_2 implements p_2 {
                ReadOnlyKeywordChipRecompose() {
                    super(2);
                }

                public final void renderContent(l_2 $composer, int it) {
                    // Replays the call with the original title and onClick. It gives w1_2.a the
                    // caller's $changed with bit 0 set.
                    KeywordViewKt.ReadOnlyKeywordChip(title, onClick, $composer, w1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    this.renderContent((l_2) p1, ((Number) p2).intValue());
                    return b0_2.a;
                }
            }

            endScope.a(new ReadOnlyKeywordChipRecompose());
        }
    }
}
