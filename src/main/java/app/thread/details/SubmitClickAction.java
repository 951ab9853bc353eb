package app.thread.details;

import jn.r_2;

import wm.b0_2;

/**
 * Disabled buttons ignore clicks, so this runs only when both title and body are non-blank.
 */
final class SubmitClickAction extends r_2 implements in.a_2 {

    final ThreadViewModel viewModel;

    SubmitClickAction(ThreadViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return b0_2.a;
    }

    public final void invokeAction() {
        viewModel.onSubmitClicked();
    }
}
