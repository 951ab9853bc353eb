package app.explore;

import androidx.compose.runtime.g1_2;

import in.Function0;

import jn.Lambda;

import wm.Unit;

final class OnBadgeDismissed extends Lambda implements Function0 {
    final g1_2 showDialog;

    OnBadgeDismissed(g1_2 showDialog) {
        super(0);
        this.showDialog = showDialog;
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.a;
    }

    /**
     * Setting the flag to false removes the dialog on the next composition of ExploreContent.
     */
    public final void dismiss() {
        this.showDialog.setValue(Boolean.FALSE);
    }
}
