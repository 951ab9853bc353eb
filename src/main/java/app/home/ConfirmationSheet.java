/*
 * Opens a confirmation panel as a modal bottom sheet. Each show call inflates a fresh
 * ActionPanelBinding, fetches the router from AppContainer, and hands it the root view together
 * with a ConfirmationSetup, which wires the buttons and forwards the close result to onDismiss.
 */
package app.home;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.ActionPanelBinding;

import app.container.AppContainer;

import telvirix.hello.core.ui.navigation.AppRouter;

import kotlin.jvm.functions.Function1;

public final class ConfirmationSheet {

    private final LayoutInflater inflater;

    public ConfirmationSheet(@NonNull LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /**
     * onDismiss gets true if the primary button closed the sheet, otherwise false.
     */
    public final void show(@NonNull Function1<? super Boolean, kotlin.Unit> onDismiss) {
        ActionPanelBinding binding = ActionPanelBinding.inflate(this.inflater);
        AppRouter router = AppContainer.getAppComponent().getAppRouter();
        ConstraintLayout root = binding.getRoot();
        router.openModalBottomSheet(root, new ConfirmationSetup(binding, onDismiss));
    }
}
