package keywords;

import androidx.compose.material3.c0_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;

import b0.a_2;

import in.p_2;

import jn.r_2;

import wm.b0_2;

/**
 * Parameterless body stored in the icon field. It takes only the composer and a $changed bit set.
 */
final class IconComposable extends r_2 implements p_2 {
    public static final IconComposable INSTANCE = new IconComposable();

    IconComposable() {
        super(2);
    }

    public final void renderContent(l_2 $composer, int $changed) {
        // Mask 11 is 1+2+8. The body is skipped only when bit 1 is set, bits 0 and 3 are clear,
        // and t() holds.
        if (($changed & 11) == 2 && $composer.t()) {
            $composer.B();
        } else {
            if (n_2.I()) {
                // 895276846 is the same key the icon field passes to k0.c_2.c.
                n_2.T(
                        895276846,
                        $changed,
                        -1,
                        "example.app.ui.keywords.ComposableSingletons$KeywordSelectorFragmentKt.lambda-1.<anonymous> (KeywordSelectorFragment.kt:128)");
            }
            c0_2.b(a_2.a(a0.a_2.a.a()), null, null, 0L, $composer, 48, 12);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.renderContent((l_2) p1, ((Number) p2).intValue());
        return b0_2.a;
    }
}
