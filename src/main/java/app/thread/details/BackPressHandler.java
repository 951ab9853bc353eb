/*
 * Back-button action for the creation screen. It first clears a pending draft-save flag, and it
 * opens the modal sheet only when that flag is already false.
 */
package app.thread.details;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class BackPressHandler extends Lambda implements kotlin.jvm.functions.Function0 {

    final ThreadViewModel viewModel;

    BackPressHandler(ThreadViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        if (viewModel.isSavingDraft()) {
            viewModel.setSavingDraft(false);
        } else {
            ThreadDetailsComponentsKt.showModalSheet();
        }
    }
}
