package app.thread.details;

import jn.r_2;

import wm.b0_2;

/**
 * Runs the selector action; super(0) matches the argument-free invoke.
 */
final class ActionLambda extends r_2 implements in.a_2 {

	final ThreadViewModel viewModel;
	
	ActionLambda(ThreadViewModel viewModel) {
        this.viewModel = viewModel;
        super(0);
    }
	
    public final void invoke_2() {
        // Only reachable while some keyword is selected, since the action is drawn only then.
        viewModel.submit();
    }

    @Override
    public Object invoke() {
        invoke_2();
        return b0_2.a;
    }
}
