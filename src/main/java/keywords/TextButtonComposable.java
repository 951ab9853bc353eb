package keywords;

import androidx.compose.material3.p1_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;

import in.q_2;

import jn.r_2;

import m1.g_2;

import p1.c0_2;

import app.di3.StringRes;

import s.z_2;

import w1.d_2;

import wm.b0_2;

/**
 * Three-argument body stored in textButton: receiver scope, composer and $changed.
 */
final class TextButtonComposable extends r_2 implements q_2 {
    public static final TextButtonComposable INSTANCE = new TextButtonComposable();

    TextButtonComposable() {
        super(3);
    }

    @Override
    public Object P(Object p1, Object p2, Object p3) {
        this.renderContent((z_2) p1, (l_2) p2, ((Number) p3).intValue());
        return b0_2.a;
    }

    public final void renderContent(z_2 $this$TextButton, l_2 $composer, int $changed) {
        jn.q_2.g($this$TextButton, "$this$TextButton");
        // Mask 81 is 1+16+64, so skipping needs bit 4 set and bits 0 and 6 clear. The receiver's
        // own bits 1 to 3 play no part because the receiver is never read.
        if (($changed & 81) == 16 && $composer.t()) {
            $composer.B();
        } else {
            if (n_2.I()) {
                n_2.T(
                        186692649,
                        $changed,
                        -1,
                        "example.app.ui.keywords.ComposableSingletons$KeywordSelectorFragmentKt.lambda-2.<anonymous> (KeywordSelectorFragment.kt:150)");
            }
            // The label is the string resource wrapped by c0_2.a. The trailing 131070 has bits 1
            // to 16 set, one for each of the sixteen null, 0 or false arguments after the text.
            p1_2.b(
                    c0_2.a(g_2.a(StringRes.keyword_selector_text_button, $composer, 0), d_2.b.a()),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    0,
                    0,
                    131070);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }
}
