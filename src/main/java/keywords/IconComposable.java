/*
 * Composable singleton lambda, wrapped as the icon field of KeywordSelectorFragmentComposables,
 * that emits IconKt.b with the result of a_2.a applied to Icons.a.a(). Its trace key 895276846 is
 * the key that field passes to composableLambdaInstance, so traces and the wrapper refer to the
 * same content.
 */
package keywords;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import b0.a_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class IconComposable extends Lambda implements Function2 {
    public static final IconComposable INSTANCE = new IconComposable();

    IconComposable() {
        super(2);
    }

    public final void renderContent(Composer $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        895276846,
                        $changed,
                        -1,
                        "example.app.ui.keywords.ComposableSingletons$KeywordSelectorFragmentKt.lambda-1.<anonymous> (KeywordSelectorFragment.kt:128)");
            }
            IconKt.b(a_2.a(androidx.compose.material.icons.Icons.a.a()), null, null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes the raw Function2 arguments; a first argument that is not a Composer, or a
        // second that is not a Number, fails with a ClassCastException before anything renders.
        this.renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
