package app.explore;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.material3.y0_2;
import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.n_2;

import in.Function2;

import jn.Lambda;

import wm.Unit;

final class ScaffoldContent extends Lambda implements Function2 {
    final boolean isOnboarding;
    final ExploreFragment fragment;
    final g1_2 showDialog;

    ScaffoldContent(boolean isOnboarding, g1_2 showDialog, ExploreFragment exploreFragment) {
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
     * The same early return as in the outer content: on skip, the scaffold and everything inside
     * it are left untouched.
     */
    public final void render(androidx.compose.runtime.l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.t()) {
            composer.B();
            return;
        }
        if (n_2.I()) {
            n_2.T(-934907374, changed, -1, "telvirix.hello.ui.explore.ExploreFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ExploreFragment.kt:104)");
        }
        // The content key -759213097 is the one ExploreContent reports, and the scaffold is sized
        // to the full screen.
        y0_2.a(m_2.f(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), null, 0L, 0L, 0.0f, 0.0f, null, k0.c_2.b(composer, -759213097, true, new ExploreContent(this.isOnboarding, this.showDialog, this.fragment)), composer, 12582918, 126);
        if (n_2.I()) {
            n_2.S();
        }
    }
}
