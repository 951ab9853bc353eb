/*
 * Opens the media picker from the details content. It does the same as CancelClickHandler, but it
 * is passed to ThreadDetailsContent instead of the cover dialog.
 */
package app.thread.details;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ScreenDismissAction extends Lambda implements kotlin.jvm.functions.Function0 {

    final ThreadViewModel viewModel;

    ScreenDismissAction(ThreadViewModel viewModel) {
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
