/*
 * Composable singleton lambda that renders KeywordSelectorKt.KeywordSelectorContent with
 * hard-coded data and inert callbacks. It builds one KeywordGroupItem whose title is upper-cased
 * with the current locale list and whose three KeywordItem entries mark only the second as true.
 * It reads three string resources through the composer and passes NoOpChangeListener,
 * NoOpDismissAction and the shared keywordSelectorContentv lambda, which renders a done button.
 * DividerComposable embeds this lambda through getKeywordGroup.
 */
package keywords;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.keywords.KeywordGroupItem;
import app.keywords.KeywordItem;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.StringKt;

import app.di3.StringRes;

import androidx.compose.ui.text.intl.LocaleList;

import kotlin.Unit;

final class KeywordGroupComposable extends Lambda implements Function2 {
    public static final KeywordGroupComposable INSTANCE = new KeywordGroupComposable();

    KeywordGroupComposable() {
        super(2);
    }

    public final void renderContent(Composer $composer, int $changed) {
        // Same skip rule as the other receiver-less lambdas: only when ($changed & 11) == 2 and
        // the composer is skipping; a caller passing 0 gets 0 & 11 = 0 and always renders.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1387097279,
                        $changed,
                        -1,
                        "example.app.ui.keywords.ComposableSingletons$KeywordSelectorFragmentKt.lambda-5.<anonymous> (KeywordSelectorFragment.kt:260)");
            }

            // The list and the three resource strings are built anew on every run that is not
            // skipped; nothing here is remembered between compositions.
            KeywordSelectorKt.KeywordSelectorContent(
                    kotlin.collections.CollectionsKt.listOf(
                            new KeywordGroupItem(
                                    StringKt.toUpperCase(
                                            "Group name",
                                            LocaleList.Companion.getCurrent()),
                                    kotlin.collections.CollectionsKt.listOf(
                                            new KeywordItem[] {
                                                new KeywordItem("Keyword 1", false),
                                                new KeywordItem("Keyword 2", true),
                                                new KeywordItem("keyword 3", false)
                                            }))),
                    true,
                    0L,
                    StringResources_androidKt.stringResource(StringRes.keyword_selector_title, $composer, 0),
                    StringResources_androidKt.stringResource(StringRes.keyword_selector_subtitle, $composer, 0),
                    StringResources_androidKt.stringResource(StringRes.keyword_selector_button, $composer, 0),
                    NoOpChangeListener.INSTANCE,
                    KeywordSelectorFragmentComposables.INSTANCE.getKeywordSelectorContentv(),
                    NoOpDismissAction.INSTANCE,
                    $composer,
                    114819128,
                    4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
