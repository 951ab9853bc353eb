package keywords;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;

import in.q_2;

import jn.r_2;

import m1.g_2;

import p1.c0_2;

import app.di3.StringRes;

import theme.AppTheme;

import w1.d_2;

import wm.b0_2;

/**
 * Content slot passed to KeywordSelectorContent. It draws a done button whose click does nothing.
 */
final class KeywordSelectorContentComposable extends r_2 implements q_2 {
    public static final KeywordSelectorContentComposable INSTANCE =
            new KeywordSelectorContentComposable();

    KeywordSelectorContentComposable() {
        super(3);
    }

    @Override
    public Object P(Object p1, Object p2, Object p3) {
        this.renderContent((s.c_2) p1, (l_2) p2, ((Number) p3).intValue());
        return b0_2.a;
    }

    public final void renderContent(s.c_2 $this$KeywordSelectorContent, l_2 $composer, int $changed) {
        jn.q_2.g($this$KeywordSelectorContent, "$this$KeywordSelectorContent");
        // A zero receiver slot means the caller gave no state. The result of Q then writes 4 when
        // true and 2 otherwise.
        if ((($changed & 14) == 0)) {
            $changed |= $composer.Q($this$KeywordSelectorContent) ? 4 : 2;
        }

        // Mask 91 is 1+2+8+16+64 and 18 is 2+16. Skipping therefore needs the receiver slot at 2,
        // bit 4 set, and bits 0, 3 and 6 clear.
        if (($changed & 91) == 18 && $composer.t()) {
            $composer.B();
        } else {
            if (n_2.I()) {
                n_2.T(
                        -481009763,
                        $changed,
                        -1,
                        "example.app.ui.keywords.ComposableSingletons$KeywordSelectorFragmentKt.lambda-4.<anonymous> (KeywordSelectorFragment.kt:277)");
            }

            // Passes the receiver's bits through ($changed & 14) and adds 24576, which is bits 12
            // and 13. The null second argument pairs with the trailing 1.
            KeywordSelectorKt.DoneButton(
                    $this$KeywordSelectorContent,
                    null,
                    c0_2.a(g_2.a(StringRes.keyword_selector_done, $composer, 0), d_2.b.a()),
                    AppTheme.INSTANCE.getColorScheme($composer, AppTheme.$stable)
                            .v(),
                    NoOpClickAction.INSTANCE,
                    $composer,
                    $changed & 14 | 24576,
                    1);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }
}
