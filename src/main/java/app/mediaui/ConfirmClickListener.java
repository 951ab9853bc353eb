/*
 * Click handler for the confirm button of the two-button dialog: it runs the supplied action first
 * and only then dismisses the dialog, so an action that throws leaves the dialog open.
 */
package app.mediaui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener implements View.OnClickListener {
    final Function0 action;
    final AlertDialog dialog;

    public ConfirmClickListener(Function0 action, AlertDialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
        this.dialog.dismiss();
    }
}
