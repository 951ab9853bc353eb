/*
 * Composable singleton lambda run with a BoxScope receiver, wrapped as keywordSelectorContentv and
 * handed by KeywordGroupComposable to KeywordSelectorContent. It calls
 * KeywordSelectorKt.DoneButton on that same receiver with an upper-cased done label, a color taken
 * from the theme's color scheme through .v(), and NoOpClickAction as its action.
 */
package keywords;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.StringKt;

import app.di3.StringRes;

import theme.AppTheme;

import androidx.compose.ui.text.intl.LocaleList;

import kotlin.Unit;

final class KeywordSelectorContentComposable extends Lambda implements Function3 {
    public static final KeywordSelectorContentComposable INSTANCE =
            new KeywordSelectorContentComposable();

    KeywordSelectorContentComposable() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        this.renderContent((androidx.compose.foundation.layout.BoxScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(androidx.compose.foundation.layout.BoxScope $this$KeywordSelectorContent, Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$KeywordSelectorContent, "$this$KeywordSelectorContent");
        // When the caller left the receiver's three bits at zero, the composer compares the
        // receiver itself and records 4 if it changed or 2 if not, so the skip test below has a
        // settled value for that slot.
        if ((($changed & 14) == 0)) {
            $changed |= $composer.changed($this$KeywordSelectorContent) ? 4 : 2;
        }

        // Mask 91 keeps bit 0 and the outer bits of the first two slots; 18 is 2 + 16, so skipping
        // needs both slots marked unchanged.
        if (($changed & 91) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -481009763,
                        $changed,
                        -1,
                        "example.app.ui.keywords.ComposableSingletons$KeywordSelectorFragmentKt.lambda-4.<anonymous> (KeywordSelectorFragment.kt:277)");
            }

            // $changed & 14 forwards the receiver's slot as it is, because the receiver is passed
            // through as DoneButton's first argument.
            KeywordSelectorKt.DoneButton(
                    $this$KeywordSelectorContent,
                    null,
                    StringKt.toUpperCase(StringResources_androidKt.stringResource(StringRes.keyword_selector_done, $composer, 0), LocaleList.Companion.getCurrent()),
                    AppTheme.INSTANCE.getColorScheme($composer, AppTheme.$stable)
                            .v(),
                    NoOpClickAction.INSTANCE,
                    $composer,
                    $changed & 14 | 24576,
                    1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
