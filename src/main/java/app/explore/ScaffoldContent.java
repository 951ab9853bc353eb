/*
 * Middle composable layer between the theme and the screen body. Inside the theme set by
 * OnCreateViewContent, it calls SurfaceKt.a with a full-size modifier. The content lambda it
 * passes builds ExploreContent with the onboarding flag, dialog state and fragment unchanged.
 */
package app.explore;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ScaffoldContent extends Lambda implements Function2 {
    final boolean isOnboarding;
    final ExploreFragment fragment;
    final MutableState showDialog;

    ScaffoldContent(boolean isOnboarding, MutableState showDialog, ExploreFragment exploreFragment) {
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
        // Same skip rule as the other layers: with no reported change and a skipping composer, the
        // surface is left as it is.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-934907374, changed, -1, "telvirix.hello.ui.explore.ExploreFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ExploreFragment.kt:104)");
        }
        // The key -759213097 matches the trace key in ExploreContent.render, which ties this
        // lambda to that group.
        SurfaceKt.a(SizeKt.f(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null), null, 0L, 0L, 0.0f, 0.0f, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -759213097, true, new ExploreContent(this.isOnboarding, this.showDialog, this.fragment)), composer, 12582918, 126);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
