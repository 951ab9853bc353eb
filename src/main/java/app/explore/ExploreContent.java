/*
 * Composable body of the explore screen, run as the content of the surface that ScaffoldContent
 * sets up. render lays out a Box node and obtains ExploreViewModel from the nearest
 * ViewModelStoreOwner. It reads the model's results, paged search results, query and submit flag,
 * and hands them, with query and selection callbacks, to showExploreScreen. In onboarding mode,
 * once canSubmit has a value, it adds a submit button wired to OnBadgeConfirmed. Separately, while
 * showDialog is true, it shows the pick-threads dialog, whose dismissal sets the flag to false.
 * Every start of a group or node is matched by an end in reverse order, which Compose needs to
 * match the slot table across passes.
 */
package app.explore;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.theme.AppTheme;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;

/**
 * Carries the onboarding flag, the shared dialog state and the owning fragment down from
 * ScaffoldContent; all three are used only inside render.
 */
final class ExploreContent extends Lambda implements Function2 {
    final boolean isOnboarding;
    final ExploreFragment fragment;
    final MutableState showDialog;

    ExploreContent(boolean isOnboarding, MutableState showDialog, ExploreFragment exploreFragment) {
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
        // When the masked change bits equal 2, the caller reports no relevant change. If the
        // composer can also skip, the whole group is reused and nothing below runs.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace calls are paired: this start and the end at the bottom of render are guarded by
        // the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-759213097, changed, -1, "telvirix.hello.ui.explore.ExploreFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExploreFragment.kt:105)");
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier fillMaxSize = SizeKt.f(modifierCompanion, 0.0f, 1, null);
        // The fields are copied to finals for use by the callbacks and branches built below.
        final boolean onboarding = this.isOnboarding;
        final MutableState dialogState = this.showDialog;
        final ExploreFragment exploreFragment = this.fragment;
        // Opens the outer Box. The groups opened here and at the next start, plus the node, are
        // closed only after the dialog block, so every nested branch must close its own groups
        // first.
        composer.startReplaceableGroup(733328855);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.h(alignment.n(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The composite key hash identifies this position in the composition. Further down it is
        // pushed into the node only when it differs from the value remembered there.
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.g_4;
        Function0 constructor = nodeCompanion.a();
        Function3 content = androidx.compose.ui.layout.LayoutKt.c(fillMaxSize);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.c();
        }
        composer.startReusableNode();
        // On the first composition a new layout node is created from the constructor; on later
        // passes the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        final androidx.compose.runtime.Composer updater = Updater.a(composer);
        // The node receives the measure policy and the current composition locals, each paired
        // with a setter taken from nodeCompanion.
        Updater.c(updater, measurePolicy, nodeCompanion.e());
        Updater.c(updater, localMap, nodeCompanion.g());
        final Function2 setCompositeKeyHash = nodeCompanion.b();
        // The key hash is reapplied only when inserting or when the remembered value differs, so
        // an unchanged recomposition skips this node update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        content.P(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        final androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.a;
        // This group encloses only the ViewModel lookup and is closed right after it.
        composer.startReplaceableGroup(1729797275);
        ViewModelStoreOwner viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.a_5.a(composer, 6);
        // Without a ViewModelStoreOwner in the composition the screen has no view model, so it
        // fails immediately with this message.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        // An owner that supplies default creation extras passes them on; any other owner gets the
        // empty extras.
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.b;
        // The ExploreViewModel class and the owner resolved above decide which view model comes
        // back; the result is cast to ExploreViewModel below.
        ViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.b(ExploreViewModel.class, viewModelStoreOwner, null, null, defaultViewModelCreationExtras, composer, 36936, 0);
        composer.endReplaceableGroup();
        final ExploreViewModel exploreViewModel = (ExploreViewModel) viewModel;
        // setMultiSelect runs on every pass that is not skipped, so the view model's multi-select
        // mode follows the fragment's onboarding argument.
        exploreViewModel.setMultiSelect(onboarding);
        // Results, paged search results and the query are read from the view model on each pass;
        // the query is taken as a plain String for this pass.
        final State results = SnapshotStateKt.b(exploreViewModel.getResults(), null, composer, 8, 1);
        final androidx.paging.compose.LazyPagingItems searchResults = androidx.paging.compose.LazyPagingItemsKt.b(exploreViewModel.getSearchResults(), null, composer, 8, 1);
        final String query = (String) SnapshotStateKt.b(exploreViewModel.getQuery(), null, composer, 8, 1).getValue();
        // New OnQueryChanged and OnCategorySelected instances are created on every pass; each
        // forwards to the same view model. The final int argument packs flags for the callee.
        ExploreComposablesKt.showExploreScreen(WindowInsetsPadding_androidKt.c(modifierCompanion), onboarding, query, new OnQueryChanged(exploreViewModel), (List) results.getValue(), searchResults, new OnCategorySelected(exploreViewModel), composer, androidx.paging.compose.LazyPagingItems.h << 15 | 0x8000);
        // canSubmit can be null, and the button block below is entered only when it has a value
        // and the screen is in onboarding mode.
        final Boolean canSubmit = (Boolean) SnapshotStateKt.b(exploreViewModel.getCanSubmit(), null, composer, 8, 1).getValue();
        composer.startReplaceableGroup(-1831227347);
        if (canSubmit != null && onboarding) {
            composer.startReplaceableGroup(-1831227279);
            // With canSubmit true, the shadow takes the theme's primary colour; otherwise it uses
            // the fixed colour constant that the disabled button colours below also receive.
            long shadowColor = canSubmit.booleanValue() ? AppTheme.INSTANCE.getColors(composer, AppTheme.$stable).getPrimary() : ColorKt.d(4288387995L);
            composer.endReplaceableGroup();
            androidx.compose.ui.Modifier buttonContainerModifier = WindowInsetsPadding_androidKt.b(androidx.compose.foundation.layout.PaddingKt.m(androidx.compose.foundation.layout.PaddingKt.k(SizeKt.f(modifierCompanion, 0.0f, 1, null), androidx.compose.ui.unit.Dp.h(42), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, androidx.compose.ui.unit.Dp.h(40), 7, null));
            // Same Box and node setup as the outer layout, repeated for the button container with
            // its own measure policy, key hash and node.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy buttonMeasurePolicy = androidx.compose.foundation.layout.BoxKt.h(alignment.n(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            final int buttonKeyHash = androidx.compose.runtime.ComposablesKt.a(composer, 0);
            CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 buttonConstructor = nodeCompanion.a();
            Function3 buttonContent = androidx.compose.ui.layout.LayoutKt.c(buttonContainerModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.c();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonConstructor);
            } else {
                composer.useNode();
            }
            final androidx.compose.runtime.Composer buttonUpdater = Updater.a(composer);
            Updater.c(buttonUpdater, buttonMeasurePolicy, nodeCompanion.e());
            Updater.c(buttonUpdater, buttonLocalMap, nodeCompanion.g());
            final Function2 buttonSetCompositeKeyHash = nodeCompanion.b();
            if (buttonUpdater.getInserting() || !Intrinsics.areEqual(buttonUpdater.rememberedValue(), Integer.valueOf(buttonKeyHash))) {
                buttonUpdater.updateRememberedValue(Integer.valueOf(buttonKeyHash));
                buttonUpdater.apply(Integer.valueOf(buttonKeyHash), buttonSetCompositeKeyHash);
            }
            buttonContent.P(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The shadowColor chosen above feeds the shadow of the button, together with the
            // theme's button shape.
            androidx.compose.ui.Modifier buttonModifier = androidx.compose.ui.draw.ShadowKt.b(boxScope.a(SizeKt.h(SizeKt.i(modifierCompanion, androidx.compose.ui.unit.Dp.h(52)), 0.0f, 1, null), alignment.a()), androidx.compose.ui.unit.Dp.h(16), AppTheme.INSTANCE.getShapes(composer, AppTheme.$stable).getButtonShape(), false, shadowColor, shadowColor, 4, null);
            androidx.compose.material3.ButtonColors buttonColors = androidx.compose.material3.ButtonDefaults.a.a(0L, 0L, ColorKt.d(4288387995L), Color.Companion.f(), composer, (androidx.compose.material3.ButtonDefaults.o << 12) | 3456, 3);
            // The click handler needs the fragment's onboarding type to have been set. canSubmit
            // is passed straight through as a Boolean, and the button's content comes from
            // ExploreSingletons.
            androidx.compose.material3.ButtonKt.a(new OnBadgeConfirmed(exploreViewModel, exploreFragment), buttonModifier, canSubmit, null, buttonColors, null, null, null, null, ExploreSingletons.INSTANCE.getButtonContent(), composer, 805306368, 488);
            // Closes, in reverse order, the inner content group, the button container node and the
            // two groups opened for that container.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(1613089613);
        // showDialog starts equal to the onboarding flag in ExploreFragment, so in onboarding the
        // dialog shows until dismissed.
        if (((Boolean) dialogState.getValue()).booleanValue()) {
            composer.startReplaceableGroup(1157296644);
            // The dismiss callback is remembered and rebuilt only when showDialog changed or the
            // remembered slot equals Composer.a.a(), so the dialog receives the same instance
            // across passes.
            boolean dialogStateChanged = composer.changed(dialogState);
            Object onDismiss = composer.rememberedValue();
            if (dialogStateChanged || onDismiss == androidx.compose.runtime.Composer.a.a()) {
                onDismiss = new OnBadgeDismissed(dialogState);
                composer.updateRememberedValue(onDismiss);
            }
            composer.endReplaceableGroup();
            ExploreComposablesKt.showPickThreadsDialog((Function0) onDismiss, composer, 0);
        }
        // Closes the dialog group, then the outer Box's content group, its node and the two groups
        // opened at its start.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
