/*
 * Outermost composable installed in the fragment's ComposeView. It wraps the rest of the screen in
 * AppTheme. The lambda it passes builds ScaffoldContent with the same onboarding flag, dialog
 * state and fragment, so all three reach ExploreContent unchanged.
 */
package app.explore;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerKt;

import app.ui.theme.AppThemeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class OnCreateViewContent extends Lambda implements Function2 {
    final boolean isOnboarding;
    final ExploreFragment fragment;
    final MutableState showDialog;

    OnCreateViewContent(boolean isOnboarding, MutableState showDialog, ExploreFragment exploreFragment) {
        super(2);
        this.isOnboarding = isOnboarding;
        this.showDialog = showDialog;
        this.fragment = exploreFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(androidx.compose.runtime.Composer composer, int changed) {
        // Skips the whole body when the caller reports no change and the composer allows skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-322843901, changed, -1, "telvirix.hello.ui.explore.ExploreFragment.onCreateView.<anonymous>.<anonymous> (ExploreFragment.kt:103)");
        }
        // The key -934907374 matches the trace key in ScaffoldContent.render.
        AppThemeKt.AppTheme(null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -934907374, true, new ScaffoldContent(this.isOnboarding, this.showDialog, this.fragment)), composer, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
