/*
 * Zero-argument callback that ContentLambda passes to KeywordSelector; each invoke() calls
 * viewModel.setSavingDraft(false) through invoke_2() and returns Unit.INSTANCE.
 */
package app.thread.details;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ToggleLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    final ThreadViewModel viewModel;

    ToggleLambda(ThreadViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final void invoke_2() {
        viewModel.setSavingDraft(false);
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}
