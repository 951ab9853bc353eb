/*
 * Dismiss callback for the pick-threads dialog. It sets the shared showDialog state to false, and
 * ExploreContent then stops composing the dialog on its next pass.
 */
package app.explore;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class OnBadgeDismissed extends Lambda implements Function0 {
    final MutableState showDialog;

    OnBadgeDismissed(MutableState showDialog) {
        super(0);
        this.showDialog = showDialog;
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        this.showDialog.setValue(Boolean.FALSE);
    }
}
