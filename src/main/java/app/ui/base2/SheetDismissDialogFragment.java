/*
 * Both dismiss paths first call tryHideSheet. When the dialog is a BottomSheetDialog whose
 * behavior is hideable and set to dismiss with animation, the sheet is driven to STATE_HIDDEN and
 * the actual dismissal waits until that state is reached. Otherwise the normal fragment dismissal
 * runs at once. The allowStateLoss field records which dismissal variant the deferred path must
 * finally call.
 */
package app.ui.base2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Dialog fragment shown as a bottom sheet that, when dismissed, first
 * slides the sheet out of view if the dialog allows it.
 */
public class SheetDismissDialogFragment extends AppDialogFragment {

    /**
     * Whether the pending dismissal may lose state.
     */
    private boolean allowStateLoss;

    @Override
    public void dismiss() {
        // A true result means dismissal is deferred until the sheet is hidden, so super must not
        // run now.
        if (tryHideSheet(false)) {
            return;
        }

        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (tryHideSheet(true)) {
            return;
        }

        super.dismissAllowingStateLoss();
    }

    private boolean tryHideSheet(boolean allowStateLoss) {
        Dialog dialog = getDialog();

        if (dialog instanceof BottomSheetDialog) {
            BottomSheetBehavior behavior = ((BottomSheetDialog) dialog).getBehavior();
            // Both conditions are needed; otherwise the caller falls back to immediate dismissal.
            if (behavior.isHideable() && ((BottomSheetDialog) dialog).getDismissWithAnimation()) {
                hideSheet(behavior, allowStateLoss);
                return true;
            }
        }

        return false;
    }

    private void hideSheet(BottomSheetBehavior behavior, boolean allowStateLoss) {
        // Stored before the state change because the deferred callback reads it later in
        // dismissInternal.
        this.allowStateLoss = allowStateLoss;

        if (behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            // An already hidden sheet will not report another change to STATE_HIDDEN, so dismissal
            // runs immediately.
            dismissInternal();
        } else {
            // Hide the sheet first; the callback completes the dismissal once it is hidden
            behavior.addBottomSheetCallback(new SheetStateCallback());
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Calls the superclass methods directly, so the dismissal does not re-enter the overridden
     * dismiss and loop through tryHideSheet again.
     */
    private void dismissInternal() {
        if (allowStateLoss) {
            super.dismissAllowingStateLoss();
        } else {
            super.dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        // getContext returns null when the fragment is not attached, and creation then fails with
        // this exception.
        if (context == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new BottomSheetDialog(context, getTheme());
    }

    private final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Other states, such as dragging or settling, are ignored; only reaching hidden
            // completes the dismissal.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismissInternal();
            }
        }
    }
}
