/*
 * Composable singleton lambda with a RowScope receiver, wrapped as the textButton field of
 * KeywordSelectorFragmentComposables, that emits TextKt.b with the keyword_selector_text_button
 * string upper-cased for the current locale list. Every other argument is null, zero or false, and
 * the receiver is only null-checked, never read.
 */
package keywords;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.StringKt;

import app.di3.StringRes;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.text.intl.LocaleList;

import kotlin.Unit;

final class TextButtonComposable extends Lambda implements Function3 {
    public static final TextButtonComposable INSTANCE = new TextButtonComposable();

    TextButtonComposable() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        this.renderContent((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(RowScope $this$TextButton, Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Mask 81 ignores the receiver's slot, so the decision rests on bit 0 and the second slot;
        // $changed 16 with the composer skipping skips, while 17 does not, because 17 & 81 keeps
        // bit 0.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        186692649,
                        $changed,
                        -1,
                        "example.app.ui.keywords.ComposableSingletons$KeywordSelectorFragmentKt.lambda-2.<anonymous> (KeywordSelectorFragment.kt:150)");
            }
            // The resource string is looked up and upper-cased anew on each run that is not
            // skipped, since nothing here is remembered.
            TextKt.b(
                    StringKt.toUpperCase(StringResources_androidKt.stringResource(StringRes.keyword_selector_text_button, $composer, 0), LocaleList.Companion.getCurrent()),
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
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
