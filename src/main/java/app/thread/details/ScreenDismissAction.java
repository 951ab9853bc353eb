package app.thread.details;

import jn.r_2;

import wm.b0_2;

/**
 * Opens the media picker. ThreadDetailsContent receives it as the first callback after the
 * preferences.
 */
final class ScreenDismissAction extends r_2 implements in.a_2 {

    final ThreadViewModel viewModel;

    ScreenDismissAction(ThreadViewModel viewModel) {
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
