package app.thread.details;

import jn.r_2;

import wm.b0_2;

/**
 * Sets the anonymous flag, which also switches the submit button's color and label.
 */
final class FirstToggleHandler extends r_2 implements in.l_2 {

    final ThreadViewModel viewModel;

    FirstToggleHandler(ThreadViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void onValueChange(boolean it) {
        viewModel.setAnonymous(it);
    }

    @Override
    public Object invoke(Object p0) {
        onValueChange((Boolean) p0);
        return b0_2.a;
    }
}
