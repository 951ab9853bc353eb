/*
 * Fills the share bottom sheet once its dialog exists: invoke casts the argument to
 * BottomSheetDialog and calls bindSheet. bindSheet reads the current UserProfileSession for avatar
 * and name, picks a description from the two flags, and makes the action button close the dialog.
 * Profile data is read at bind time, not at the moment ShareSheet.show was called.
 */
package app.home;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding2.ProfileRowBinding;

import app.container.AppContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.profile.UserProfileSession;

import app.di3.StringRes;

import app.ui.base2.DebouncedClickListener;

final class ShareSheetSetup extends Lambda implements Function1 {

    final boolean removeWatermark;

    final boolean enableEffects;

    final ProfileRowBinding binding;

    ShareSheetSetup(ProfileRowBinding profileRowBinding, boolean removeWatermark, boolean enableEffects) {
        super(1);
        this.removeWatermark = removeWatermark;
        this.enableEffects = enableEffects;
        this.binding = profileRowBinding;
    }

    public final void bindSheet(@NonNull BottomSheetDialog dialog) {
        ProfileRowBinding viewBinding = this.binding;
        boolean removeWatermark = this.removeWatermark;
        boolean enableEffects = this.enableEffects;
        UserProfileSession profileSession = AppContainer.getAppComponent().getUserProfileSession();
        viewBinding.avatarView.loadUrl(profileSession.getImage());
        viewBinding.footerText.setText(profileSession.getFullName());
        // Picks text by how many flags are set: both true gives shareBothDescription; exactly one,
        // e.g. removeWatermark true and enableEffects false, gives shareSingleDescription; neither
        // gives shareDefaultDescription.
        if (removeWatermark) {
            if (enableEffects) {
                viewBinding.nameText.setText(StringRes.shareBothDescription);
            } else {
                viewBinding.nameText.setText(StringRes.shareSingleDescription);
            }
        } else {
            if (enableEffects) {
                viewBinding.nameText.setText(StringRes.shareSingleDescription);
            } else {
                viewBinding.nameText.setText(StringRes.shareDefaultDescription);
            }
        }
        View startSharingButton = viewBinding.actionButton;
        // The button only closes the sheet, through DebouncedClickListener with 300L.
        startSharingButton.setOnClickListener(new DebouncedClickListener(300L, new DismissClickListener(dialog)));
    }

    @Override
    public Object invoke(Object o) {
        // Throws ClassCastException for any other argument type; returns Unit for Function1.
        bindSheet((BottomSheetDialog) o);
        return Unit.INSTANCE;
    }
}
