/*
 * Stores the muted toggle in the view model. isMuted is read back on the screen's next pass and
 * passed to the details content, so the control reflects the stored value.
 */
package app.thread.details;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ThirdToggleHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    final ThreadViewModel viewModel;

    ThirdToggleHandler(ThreadViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void onValueChange(boolean it) {
        viewModel.setMuted(it);
    }

    @Override
    public Object invoke(Object p0) {
        onValueChange((Boolean) p0);
        return Unit.INSTANCE;
    }
}
