package app.thread.details;

import jn.r_2;

import wm.b0_2;

/**
 * Forwards the toggle value unchanged to setUploading on the view model.
 */
final class SecondToggleHandler extends r_2 implements in.l_2 {

    final ThreadViewModel viewModel;

    SecondToggleHandler(ThreadViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void onValueChange(boolean it) {
        viewModel.setUploading(it);
    }

    @Override
    public Object invoke(Object p0) {
        onValueChange((Boolean) p0);
        return b0_2.a;
    }
}
