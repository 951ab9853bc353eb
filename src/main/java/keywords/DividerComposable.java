package keywords;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.material3.y0_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.e_2;

import b2.g_2;

import in.p_2;

import jn.r_2;

import wm.b0_2;

/**
 * Body stored in baseDivider. It calls y0_2.a with a value sized by 16 and uses the keyword group
 * body as its content.
 */
final class DividerComposable extends r_2 implements p_2 {
    public static final DividerComposable INSTANCE = new DividerComposable();

    DividerComposable() {
        super(2);
    }

    public final void renderContent(l_2 $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.t()) {
            $composer.B();
        } else {
            if (n_2.I()) {
                n_2.T(
                        1706395964,
                        $changed,
                        -1,
                        "example.app.ui.keywords.ComposableSingletons$KeywordSelectorFragmentKt.lambda-6.<anonymous> (KeywordSelectorFragment.kt:257)");
            }

            y0_2.a(
                    j_2.i(e_2.a_5, g_2.h((float)16)),
                    null,
                    0L,
                    0L,
                    0.0F,
                    0.0F,
                    null,
                    KeywordSelectorFragmentComposables.INSTANCE.getKeywordGroup(),
                    $composer,
                    12582918,
                    126);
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
