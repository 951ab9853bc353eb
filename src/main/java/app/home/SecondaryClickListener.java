/*
 * Click handler for the confirmation sheet's secondary button; it closes the dialog without
 * touching the shared flag, so that dismissal reports false.
 */
package app.home;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SecondaryClickListener implements View.OnClickListener {

    final BottomSheetDialog dialog;

    public SecondaryClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
