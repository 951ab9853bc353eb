/*
 * Writes the anonymous toggle into the view model. The same flag later picks both the submit
 * button's colour and its label string, so toggling it changes both on the next pass.
 */
package app.thread.details;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class FirstToggleHandler extends Lambda implements kotlin.jvm.functions.Function1 {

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
        return Unit.INSTANCE;
    }
}
