/*
 * Zero-argument callback that keeps a ThreadViewModel; each invoke() calls viewModel.submit()
 * through invoke_2() and returns Unit.INSTANCE.
 */
package app.thread.details;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ActionLambda extends Lambda implements kotlin.jvm.functions.Function0 {

	final ThreadViewModel viewModel;
	
	ActionLambda(ThreadViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
	
    public final void invoke_2() {
        viewModel.submit();
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}
