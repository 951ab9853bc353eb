package keywords;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;

import in.p_2;

import jn.r_2;

import app.keywords.KeywordGroupItem;
import app.keywords.KeywordItem;

import m1.g_2;

import p1.c0_2;

import app.di3.StringRes;

import w1.d_2;

import wm.b0_2;

/**
 * Renders KeywordSelectorContent with fixed data: one group of three keywords, only the second
 * flagged true, and callbacks that do nothing.
 */
final class KeywordGroupComposable extends r_2 implements p_2 {
    public static final KeywordGroupComposable INSTANCE = new KeywordGroupComposable();

    KeywordGroupComposable() {
        super(2);
    }

    public final void renderContent(l_2 $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.t()) {
            $composer.B();
        } else {
            if (n_2.I()) {
                n_2.T(
                        -1387097279,
                        $changed,
                        -1,
                        "example.app.ui.keywords.ComposableSingletons$KeywordSelectorFragmentKt.lambda-5.<anonymous> (KeywordSelectorFragment.kt:260)");
            }

            // The list has exactly one group. Its name is the literal "Group name", while the
            // title, subtitle and button text come from string resources.
            KeywordSelectorKt.KeywordSelectorContent(
                    xm.r_2.e(
                            new KeywordGroupItem(
                                    c0_2.a(
                                            "Group name",
                                            d_2.b.a()),
                                    xm.r_2.m(
                                            new KeywordItem[] {
                                                new KeywordItem("Keyword 1", false),
                                                new KeywordItem("Keyword 2", true),
                                                new KeywordItem("keyword 3", false)
                                            }))),
                    true,
                    0L,
                    g_2.a(StringRes.keyword_selector_title, $composer, 0),
                    g_2.a(StringRes.keyword_selector_subtitle, $composer, 0),
                    g_2.a(StringRes.keyword_selector_button, $composer, 0),
                    NoOpChangeListener.INSTANCE,
                    KeywordSelectorFragmentComposables.INSTANCE.getKeywordSelectorContentv(),
                    NoOpDismissAction.INSTANCE,
                    $composer,
                    114819128,
                    4);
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
