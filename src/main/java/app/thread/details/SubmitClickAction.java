/*
 * Click action for the submit button; it calls onSubmitClicked on the view model. The screen
 * builds a new instance on every content pass and passes it together with the enabled flag.
 */
package app.thread.details;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SubmitClickAction extends Lambda implements kotlin.jvm.functions.Function0 {

    final ThreadViewModel viewModel;

    SubmitClickAction(ThreadViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        viewModel.onSubmitClicked();
    }
}
