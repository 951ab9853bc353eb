package app.explore;

import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.n_2;

import app.ui.theme.AppThemeKt;

import in.Function2;

import jn.Lambda;

import wm.Unit;

final class OnCreateViewContent extends Lambda implements Function2 {
    final boolean isOnboarding;
    final ExploreFragment fragment;
    final g1_2 showDialog;

    OnCreateViewContent(boolean isOnboarding, g1_2 showDialog, ExploreFragment exploreFragment) {
        super(2);
        this.isOnboarding = isOnboarding;
        this.showDialog = showDialog;
        this.fragment = exploreFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((androidx.compose.runtime.l_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    /**
     * When the change flags masked with 11 equal 2 and the composer check passes, the method
     * returns early and nothing below runs.
     */
    public final void render(androidx.compose.runtime.l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.t()) {
            composer.B();
            return;
        }
        if (n_2.I()) {
            n_2.T(-322843901, changed, -1, "telvirix.hello.ui.explore.ExploreFragment.onCreateView.<anonymous>.<anonymous> (ExploreFragment.kt:103)");
        }
        // The key -934907374 matches the one ScaffoldContent uses in its own trace call.
        AppThemeKt.AppTheme(null, k0.c_2.b(composer, -934907374, true, new ScaffoldContent(this.isOnboarding, this.showDialog, this.fragment)), composer, 48, 1);
        if (n_2.I()) {
            n_2.S();
        }
    }
}
