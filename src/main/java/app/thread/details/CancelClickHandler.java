/*
 * Cover-dialog callback that opens the media picker. The screen passes it to coverDialog as
 * onDismiss, so it runs through the dialog's first callback.
 */
package app.thread.details;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class CancelClickHandler extends Lambda implements kotlin.jvm.functions.Function0 {

    final ThreadViewModel viewModel;

    CancelClickHandler(ThreadViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        viewModel.openMediaPicker();
    }
}
