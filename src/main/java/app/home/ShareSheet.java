/*
 * Shows the share panel as a modal bottom sheet. Each show call inflates a new ProfileRowBinding,
 * gets the router from AppContainer, and passes the root view with a ShareSheetSetup carrying both
 * flags.
 */
package app.home;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import telvirix.hello.core.ui.navigation.AppRouter;

import app.ui.binding2.ProfileRowBinding;

import app.container.AppContainer;

public final class ShareSheet {

    private final LayoutInflater inflater;

    public ShareSheet(@NonNull LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /**
     * The two flags only choose which description text ShareSheetSetup shows.
     */
    public final void show(boolean removeWatermark, boolean enableEffects) {
        ProfileRowBinding binding = ProfileRowBinding.inflate(this.inflater);
        AppRouter router = AppContainer.getAppComponent().getAppRouter();
        LinearLayout root = binding.getRoot();
        router.openModalBottomSheet(root, new ShareSheetSetup(binding, removeWatermark, enableEffects));
    }
}
