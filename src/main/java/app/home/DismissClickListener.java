/*
 * Click handler that closes the bottom sheet dialog it was built with; the share sheet uses it for
 * its action button.
 */
package app.home;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissClickListener implements View.OnClickListener {

    final BottomSheetDialog dialog;

    public DismissClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
