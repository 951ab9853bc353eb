package app.explore;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.runtime.d3_2;
import androidx.compose.runtime.f2_2;
import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.runtime.v_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.v0_2;

import app.ui.theme.AppTheme;

import h1.c0_2;

import in.Function0;
import in.Function2;
import in.q_2;

import java.util.List;

import jn.Intrinsics;
import jn.Lambda;

import s.k0_2;

import u0.i1_2;
import u0.k1_2;

import wm.Unit;

final class ExploreContent extends Lambda implements Function2 {
    final boolean isOnboarding;
    final ExploreFragment fragment;
    final g1_2 showDialog;

    ExploreContent(boolean isOnboarding, g1_2 showDialog, ExploreFragment exploreFragment) {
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

    public final void render(androidx.compose.runtime.l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.t()) {
            composer.B();
            return;
        }
        if (n_2.I()) {
            n_2.T(-759213097, changed, -1, "telvirix.hello.ui.explore.ExploreFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExploreFragment.kt:105)");
        }
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        androidx.compose.ui.e_2 fillMaxSize = m_2.f(modifierCompanion, 0.0f, 1, null);
        final boolean onboarding = this.isOnboarding;
        final g1_2 dialogState = this.showDialog;
        final ExploreFragment exploreFragment = this.fragment;
        // Every composer.e call in this method is closed by a later composer.N, in reverse order.
        // The integer keys and that nesting must stay paired across both branches below.
        composer.e(733328855);
        p0.b_2.a_2 alignment = p0.b_2.a;
        c0_2 measurePolicy = androidx.compose.foundation.layout.d_2.h(alignment.n(), false, composer, 0);
        composer.e(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
        v_2 localMap = composer.F();
        j1.g_2.a_2 nodeCompanion = j1.g_2.g_4;
        Function0 constructor = nodeCompanion.a();
        q_2 content = h1.v_2.c(fillMaxSize);
        if (!(composer.w() instanceof androidx.compose.runtime.e_2)) {
            androidx.compose.runtime.i_2.c();
        }
        composer.s();
        if (composer.n()) {
            composer.f(constructor);
        } else {
            composer.H();
        }
        final androidx.compose.runtime.l_2 updater = i3_2.a(composer);
        i3_2.c(updater, measurePolicy, nodeCompanion.e());
        i3_2.c(updater, localMap, nodeCompanion.g());
        final Function2 setCompositeKeyHash = nodeCompanion.b();
        // The composite key hash is written only on first insertion or when the stored value
        // differs, so unchanged recompositions skip the write.
        if (updater.n() || !Intrinsics.b(updater.g(), Integer.valueOf(compositeKeyHash))) {
            updater.J(Integer.valueOf(compositeKeyHash));
            updater.u(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        content.P(f2_2.a(f2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        final s.c_2 boxScope = androidx.compose.foundation.layout.e_2.a;
        composer.e(1729797275);
        v0_2 viewModelStoreOwner = h3.a_2.a_5.a(composer, 6);
        // Without a ViewModelStoreOwner in scope this content cannot get its view model and stops
        // with this exception.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        g3.a_2 defaultViewModelCreationExtras = viewModelStoreOwner instanceof androidx.lifecycle.i_2 ? ((androidx.lifecycle.i_2) viewModelStoreOwner).getDefaultViewModelCreationExtras() : g3.a_2.a_3.b;
        p0_2 viewModel = h3.b_2.b(ExploreViewModel.class, viewModelStoreOwner, null, null, defaultViewModelCreationExtras, composer, 36936, 0);
        composer.N();
        final ExploreViewModel exploreViewModel = (ExploreViewModel) viewModel;
        // Runs on every composition, so the shared view model's multi-select mode always follows
        // the latest onboarding flag.
        exploreViewModel.setMultiSelect(onboarding);
        final d3_2 results = v2_2.b(exploreViewModel.getResults(), null, composer, 8, 1);
        final androidx.paging.compose.a_2 searchResults = androidx.paging.compose.b_2.b(exploreViewModel.getSearchResults(), null, composer, 8, 1);
        final String query = (String) v2_2.b(exploreViewModel.getQuery(), null, composer, 8, 1).getValue();
        ExploreComposablesKt.showExploreScreen(k0_2.c(modifierCompanion), onboarding, query, new OnQueryChanged(exploreViewModel), (List) results.getValue(), searchResults, new OnCategorySelected(exploreViewModel), composer, androidx.paging.compose.a_2.h << 15 | 0x8000);
        final Boolean canSubmit = (Boolean) v2_2.b(exploreViewModel.getCanSubmit(), null, composer, 8, 1).getValue();
        composer.e(-1831227347);
        // The submit button shows only during onboarding and only once canSubmit has a value; a
        // null canSubmit hides it.
        if (canSubmit != null && onboarding) {
            composer.e(-1831227279);
            // The shadow takes the theme's primary color when submitting is allowed, otherwise the
            // same fixed color constant passed to the button colors below.
            long shadowColor = canSubmit.booleanValue() ? AppTheme.INSTANCE.getColors(composer, AppTheme.$stable).getPrimary() : k1_2.d(4288387995L);
            composer.N();
            androidx.compose.ui.e_2 buttonContainerModifier = k0_2.b(androidx.compose.foundation.layout.j_2.m(androidx.compose.foundation.layout.j_2.k(m_2.f(modifierCompanion, 0.0f, 1, null), b2.g_2.h(42), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, b2.g_2.h(40), 7, null));
            composer.e(733328855);
            c0_2 buttonMeasurePolicy = androidx.compose.foundation.layout.d_2.h(alignment.n(), false, composer, 0);
            composer.e(-1323940314);
            final int buttonKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            v_2 buttonLocalMap = composer.F();
            Function0 buttonConstructor = nodeCompanion.a();
            q_2 buttonContent = h1.v_2.c(buttonContainerModifier);
            if (!(composer.w() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            composer.s();
            if (composer.n()) {
                composer.f(buttonConstructor);
            } else {
                composer.H();
            }
            final androidx.compose.runtime.l_2 buttonUpdater = i3_2.a(composer);
            i3_2.c(buttonUpdater, buttonMeasurePolicy, nodeCompanion.e());
            i3_2.c(buttonUpdater, buttonLocalMap, nodeCompanion.g());
            final Function2 buttonSetCompositeKeyHash = nodeCompanion.b();
            // The same hash check as for the outer box, kept separately for the button's own node.
            if (buttonUpdater.n() || !Intrinsics.b(buttonUpdater.g(), Integer.valueOf(buttonKeyHash))) {
                buttonUpdater.J(Integer.valueOf(buttonKeyHash));
                buttonUpdater.u(Integer.valueOf(buttonKeyHash), buttonSetCompositeKeyHash);
            }
            buttonContent.P(f2_2.a(f2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            androidx.compose.ui.e_2 buttonModifier = r0.j_2.b(boxScope.a(m_2.h(m_2.i(modifierCompanion, b2.g_2.h(52)), 0.0f, 1, null), alignment.a()), b2.g_2.h(16), AppTheme.INSTANCE.getShapes(composer, AppTheme.$stable).getButtonShape(), false, shadowColor, shadowColor, 4, null);
            androidx.compose.material3.d_2 buttonColors = androidx.compose.material3.e_2.a.a(0L, 0L, k1_2.d(4288387995L), i1_2.b.f(), composer, (androidx.compose.material3.e_2.o << 12) | 3456, 3);
            // A new confirm callback is created on each composition, capturing the current view
            // model and fragment.
            androidx.compose.material3.g_2.a(new OnBadgeConfirmed(exploreViewModel, exploreFragment), buttonModifier, canSubmit, null, buttonColors, null, null, null, null, ExploreSingletons.INSTANCE.getButtonContent(), composer, 805306368, 488);
            // These close the button box's groups in the reverse order they were opened above.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
        }
        composer.N();
        composer.e(1613089613);
        if (((Boolean) dialogState.getValue()).booleanValue()) {
            composer.e(1157296644);
            boolean dialogStateChanged = composer.Q(dialogState);
            Object onDismiss = composer.g();
            // The dismiss callback is cached in the composer slot and rebuilt only when
            // dialogState changes or the slot is still empty, so recompositions reuse one
            // instance.
            if (dialogStateChanged || onDismiss == androidx.compose.runtime.l_2.a.a()) {
                onDismiss = new OnBadgeDismissed(dialogState);
                composer.J(onDismiss);
            }
            composer.N();
            ExploreComposablesKt.showPickThreadsDialog((Function0) onDismiss, composer, 0);
        }
        composer.N();
        // These close the outer box groups opened at the top, in reverse order.
        composer.N();
        composer.O();
        composer.N();
        composer.N();
        if (n_2.I()) {
            n_2.S();
        }
    }
}
