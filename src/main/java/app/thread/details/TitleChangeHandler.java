/*
 * Stores a new thread title in the view model. On the screen's next pass that title feeds the
 * submit button's enabled check, the cover dialog's message argument and the tooltip text.
 */
package app.thread.details;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class TitleChangeHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    final ThreadViewModel viewModel;

    TitleChangeHandler(ThreadViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void onValueChange(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        viewModel.setThreadTitle(it);
    }

    @Override
    public Object invoke(Object p0) {
        onValueChange((String) p0);
        return Unit.INSTANCE;
    }
}
