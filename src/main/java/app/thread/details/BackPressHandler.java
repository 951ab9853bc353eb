package app.thread.details;

import jn.r_2;

import wm.b0_2;

/**
 * While a draft is being saved, back only clears that flag. Any other back press opens the modal
 * sheet.
 */
final class BackPressHandler extends r_2 implements in.a_2 {

    final ThreadViewModel viewModel;

    BackPressHandler(ThreadViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return b0_2.a;
    }

    public final void invokeAction() {
        if (viewModel.isSavingDraft()) {
            viewModel.setSavingDraft(false);
        } else {
            ThreadDetailsComponents.showModalSheet();
        }
    }
}
