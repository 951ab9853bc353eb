/*
 * Runs a friend-invite action, first showing a confirmation bottom sheet while the stored
 * first-time flag is still set.
 */
package app.friends5;

import android.view.LayoutInflater;

import app.container.AppContainer;

import app.ui.binding2.DetailScreenBinding2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ModalSheetLauncher {
    private final LayoutInflater inflater;

    public ModalSheetLauncher(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.inflater = inflater;
    }

    /**
     * After the first successful call this no longer opens the sheet and runs action directly.
     */
    public final void show(boolean postMode, Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "action");
        app.prefs.TipStateStore tipStateStore = AppContainer.INSTANCE.getPreferencesApi().getTipStateStore();
        // On this path the action is not run here; it runs only if the sheet's primary button is
        // pressed.
        if (tipStateStore.isFirstTimeFriendInvite()) {
            DetailScreenBinding2 detailScreenBinding2Inflate = DetailScreenBinding2.inflate(this.inflater);
            Intrinsics.checkNotNullExpressionValue(detailScreenBinding2Inflate, "inflate(...)");
            // postMode picks which analytics object records that the sheet was opened.
            if (postMode) {
                AppContainer.getAppComponent().getOnboardingAnalytics().openSendInviteConfirmationModal();
            } else {
                AppContainer.getAppComponent().getThreadAnalytics().openSendInviteConfirmationModalDuringNux();
            }
            telvirix.hello.core.ui.navigation.AppRouter appRouterOpenModalBottomSheet = AppContainer.getAppComponent().getAppRouter();
            androidx.constraintlayout.widget.ConstraintLayout constraintLayoutRoot = detailScreenBinding2Inflate.getRoot();
            Intrinsics.checkNotNullExpressionValue(constraintLayoutRoot, "getRoot(...)");
            // SheetContentInitializer receives the dialog, binds the texts and buttons, and holds
            // the action for the primary button.
            appRouterOpenModalBottomSheet.openModalBottomSheet(constraintLayoutRoot, new app.friends5.SheetContentInitializer(detailScreenBinding2Inflate, function0));
            // The flag is cleared as soon as the sheet is opened, before the user chooses, so
            // choosing Later still skips the sheet next time.
            tipStateStore.setFirstTimeFriendInvite(false);
        } else {
            function0.invoke();
        }
    }
}
