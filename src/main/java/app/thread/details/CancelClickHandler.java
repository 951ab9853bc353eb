package app.thread.details;

import jn.r_2;

import wm.b0_2;

/**
 * Opens the media picker, like ScreenDismissAction. It is wired to the cover dialog.
 */
final class CancelClickHandler extends r_2 implements in.a_2 {

    final ThreadViewModel viewModel;

    CancelClickHandler(ThreadViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return b0_2.a;
    }

    public final void invokeAction() {
        viewModel.openMediaPicker();
    }
}
