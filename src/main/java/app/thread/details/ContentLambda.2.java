package app.thread.details;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;

import telvirix.hello.core.model.thread.ThreadPreferencesModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ContentLambda extends Lambda implements Function2 {
    public static final ContentLambda instance = new ContentLambda();

    ContentLambda() {
        super(2);
    }

    /**
     * Draws CoverImage, ThreadDetailsContent and ThreadDetailsTooltip in that order, with fixed
     * sample values.
     */
    public final void content(final l_2 $composer, int $changed1) {
        if (((($changed1 & 11) ^ 2) == 0 ? true : false) && $composer.t()) {
            $composer.B();
        } else {
            if (n_2.I()) {
                n_2.T(-1984208054, $changed1, -1, "telvirix.hello.ui.thread.create.ComposableSingletons$ThreadDetailsComponentsKt.lambda-5.<anonymous> (ThreadDetailsComponents.kt:432)");
            }
            ThreadDetailsComponents.CoverImage(null, $composer, 6);
            // All arguments are positional, so their order must track ThreadDetailsContent's
            // parameters; every callback returns without storing anything, so interaction here
            // changes no state.
            ThreadDetailsComponents.ThreadDetailsContent(null, null, true, "Thread title", "Thread description", xm.r_2.e("Keyword 1"), false, false, true, true, true, true, true, new ThreadPreferencesModel(true, true, true, true), NoOpSecondaryAction.instance, TitleChangeListener.instance, DescriptionChangeListener.instance, FirstToggleListener.instance, SecondToggleListener.instance, ThirdToggleListener.instance, FourthToggleListener.instance, FifthToggleListener.instance, PreferencesChangeListener.instance, NoOpAction.instance, $composer, 920350080, 920351158, 3510, 3);
            ThreadDetailsComponents.ThreadDetailsTooltip(androidx.compose.foundation.layout.j_2.i(androidx.compose.ui.e_2.a_5, b2.g_2.h(16)), $composer, 6);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((l_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
