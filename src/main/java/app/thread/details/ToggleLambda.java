package app.thread.details;

import jn.r_2;

import wm.b0_2;

/**
 * Clears the saving-draft flag, which hides the overlay that ScreenLambda shows while
 * isSavingDraft() is true.
 */
final class ToggleLambda extends r_2 implements in.a_2 {
    final ThreadViewModel viewModel;

    ToggleLambda(ThreadViewModel viewModel) {
        this.viewModel = viewModel;
        super(0);
    }

    public final void invoke_2() {
        viewModel.setSavingDraft(false);
    }

    @Override
    public Object invoke() {
        invoke_2();
        return b0_2.a;
    }
}
