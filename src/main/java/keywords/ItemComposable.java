package keywords;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.e_2;

import b2.g_2;

import in.q_2;

import jn.r_2;

import s.c0_2;

import wm.b0_2;

/**
 * Item body for a scoped list. It draws one element sized by a fixed 2 and reads nothing from its
 * receiver.
 */
final class ItemComposable extends r_2 implements q_2 {
    public static final ItemComposable INSTANCE = new ItemComposable();

    ItemComposable() {
        super(3);
    }

    @Override
    public Object P(Object p1, Object p2, Object p3) {
        this.renderContent((t.c_2) p1, (l_2) p2, ((Number) p3).intValue());
        return b0_2.a;
    }

    public final void renderContent(t.c_2 $this$item, l_2 $composer, int $changed) {
        jn.q_2.g($this$item, "$this$item");
        // Same rule as the text button: skipping needs bit 4 set with bits 0 and 6 clear, plus
        // t().
        if (($changed & 81) == 16 && $composer.t()) {
            $composer.B();
        } else {
            if (n_2.I()) {
                n_2.T(
                        1060425347,
                        $changed,
                        -1,
                        "example.app.ui.keywords.ComposableSingletons$KeywordSelectorFragmentKt.lambda-3.<anonymous> (KeywordSelectorFragment.kt:160)");
            }
            c0_2.a(m_2.i(e_2.a_5, g_2.h((float) 2)), $composer, 6);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }
}
