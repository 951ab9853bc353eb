/*
 * Draws the thread settings panel as a Compose column whose content depends on the thread the view
 * model currently exposes. It reads the thread from the view model's `getThread()` `LiveData` and
 * shows nothing inside the column until that value is non-null. Once a thread is present, it shows
 * the privacy block and the clickable section list only when the thread id is not -2. Notification
 * settings always appear, wrapped in an `AppTheme` whose colour scheme depends on whether the
 * thread is private. Preference edits and section clicks go straight back to the view model. The
 * composer groups are opened and closed in strict nesting order, and a restart scope lets Compose
 * redraw the panel on its own.
 */
package app.contacts.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import app.ui.SettingsSectionKt;

import androidx.compose.ui.layout.MeasurePolicy;

import telvirix.hello.core.model.thread.ThreadModel;
import telvirix.hello.core.model.thread.ThreadPreferencesModel;

import theme.AppThemeKt;

import app.chat.thread.PeoplePickerViewModel3;

import privacy.ui.NotificationSettingsKt;
import privacy.ui.PrivacySettingsComponents;

public abstract class ThreadSettingsKt {
    /**
     * The `changed` flags are passed on unchanged into the restart lambda, so a scoped
     * recomposition re-enters `SettingsContent` with the same view model.
     */
    private static final void drawSettingsContent(final PeoplePickerViewModel3 viewModel, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(495766001);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(495766001, changed, -1, "telvirix.hello.ui.peoplepicker.SettingsContent (ThreadSettingsFragment.kt:97)");
        }
        // Builds the column modifier from a `SizeKt.h` call on the base modifier, wrapped with 16
        // dp of padding through `PaddingKt.k`.
        Modifier modifier = PaddingKt.k(SizeKt.h(Modifier.a_5, 0.0f, 1, null), androidx.compose.ui.unit.Dp.h(16), 0.0f, 2, null);
        // Column layout, expanded inline
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.h(), androidx.compose.ui.Alignment.a.j(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.a_2 nodeCompanion = androidx.compose.ui.node.ComposeUiNode.g_4;
        kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
        kotlin.jvm.functions.Function3 skippableContent = androidx.compose.ui.layout.LayoutKt.c(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.startReusableNode();
        // On first composition a new layout node is created from the factory; on later passes the
        // existing node is reused, so the updates below change it in place.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.a(composer);
        Updater.c(updater, measurePolicy, nodeCompanion.e());
        Updater.c(updater, localMap, nodeCompanion.g());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
        // The composite key hash is written only while inserting or when the stored value differs
        // from the current one, which avoids a redundant write on every recomposition.
        if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.u(compositeKeyHash, setCompositeKeyHash);
        }
        skippableContent.P(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.a;
        // Observing the `LiveData` as state ties this composable to the thread value, so a new
        // thread triggers recomposition of the panel.
        final ThreadModel threadModel = (ThreadModel) androidx.compose.runtime.livedata.LiveDataAdapterKt.a(viewModel.getThread(), composer, 8).getValue();
        // This group wraps the whole null check, so the matching end call runs whether or not a
        // thread is present, keeping the group count balanced.
        composer.startReplaceableGroup(1878965479);
        if (threadModel != null) {
            // The inner group is closed right after the optional privacy block, so its start and
            // end stay paired whichever way the id check goes.
            composer.startReplaceableGroup(1153369252);
            if (threadModel.getId() != -2) {
                PrivacySettingsComponents.ImmutablePrivacySettings(null, threadModel.isPrivate(), threadModel.getFollowOnly(), composer, 0, 1);
                androidx.compose.foundation.layout.SpacerKt.a(SizeKt.i(Modifier.a_5, androidx.compose.ui.unit.Dp.h(10)), composer, 6);
            }
            composer.endReplaceableGroup();
            // The theme choice reads the `LiveData`'s current value directly rather than the
            // observed `threadModel`. A null thread counts as not private and gets the scheme
            // built by `ColorScheme.b` from the app scheme and its `y()` colour; a private thread
            // keeps the app scheme as is.
            ThreadModel currentThread = (ThreadModel) viewModel.getThread().e();
            AppThemeKt.AppTheme(((currentThread == null || !currentThread.isPrivate()) ? ColorScheme.b(AppThemeKt.getColorScheme(), AppThemeKt.getColorScheme().y(),
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 536870910, null) : AppThemeKt.getColorScheme()), androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, -1485143983, true, new kotlin.jvm.functions.Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    int innerChanged = ((Number) changedArg).intValue();
                    // When the change flags show no new input and the composer is skipping, the
                    // lambda jumps to its group end and draws nothing new.
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1485143983, innerChanged, -1, "telvirix.hello.ui.peoplepicker.SettingsContent.<anonymous>.<anonymous> (ThreadSettingsFragment.kt:121)");
                    }
                    // Each edit in the notification settings hands the new
                    // `ThreadPreferencesModel` to `updatePreferences`; this composable keeps no
                    // preference state of its own.
                    NotificationSettingsKt.NotificationSettings(null, viewModel.getPreferences(), true, new kotlin.jvm.functions.Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            ThreadPreferencesModel preferences = (ThreadPreferencesModel) obj;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferences, "it");
                            viewModel.updatePreferences(preferences);
                            return kotlin.Unit.INSTANCE;
                        }
                    }, innerComposer, 448, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }), composer, 48, 0);
            // The 10 dp spacer after the notification block is drawn for every non-null thread,
            // including id -2.
            androidx.compose.foundation.layout.SpacerKt.a(SizeKt.i(Modifier.a_5, androidx.compose.ui.unit.Dp.h(10)), composer, 6);
            if (threadModel.getId() != -2) {
                // The whole section is made clickable, and every click goes to `onSectionClicked`.
                // The section content is one list holding the single item from
                // `ThreadSettingsItems`.
                SettingsSectionKt.SettingsSection(ClickableKt.e(Modifier.a_5, false, null, null, new kotlin.jvm.functions.Function0() {
                    @Override
                    public final Object invoke() {
                        viewModel.onSectionClicked();
                        return kotlin.Unit.INSTANCE;
                    }
                }, 7, null), null, kotlin.collections.CollectionsKt.e(ThreadSettingsItems.INSTANCE.getSectionItem()), composer, 432, 0);
                // A 100 dp spacer follows the section; it is drawn only together with the section,
                // when the id is not -2.
                androidx.compose.foundation.layout.SpacerKt.a(SizeKt.i(Modifier.a_5, androidx.compose.ui.unit.Dp.h(100)), composer, 6);
            }
        }
        // These end calls close, in reverse order, the null-check group, the column content group,
        // the layout node and the two outer layout groups.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means nothing read here can invalidate this composable, so no restart
        // lambda is registered.
        if (scope != null) {
            scope.a(new kotlin.jvm.functions.Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    ThreadSettingsKt.SettingsContent(viewModel, (Composer) composerArg, RecomposeScopeImplKt.a(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Public entry point; it only forwards to the private implementation, and callers must pass
     * the current composer and change flags.
     */
    public static final void SettingsContent(PeoplePickerViewModel3 peoplePickerViewModel3, Composer composer, int changed) {
        drawSettingsContent(peoplePickerViewModel3, composer, changed);
    }
}
