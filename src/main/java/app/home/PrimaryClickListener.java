/*
 * Click handler for the confirmation sheet's primary button: it marks the flag it shares with
 * ConfirmationSetup, then closes the dialog.
 */
package app.home;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Ref;

public final class PrimaryClickListener implements View.OnClickListener {

    final Ref.BooleanRef actionPerformed;

    final BottomSheetDialog dialog;

    public PrimaryClickListener(Ref.BooleanRef actionPerformed, BottomSheetDialog dialog) {
        this.actionPerformed = actionPerformed;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // This must come before dismiss, because dismissing triggers the listener in
        // ConfirmationSetup that reads this flag.
        this.actionPerformed.element = true;
        this.dialog.dismiss();
    }
}
