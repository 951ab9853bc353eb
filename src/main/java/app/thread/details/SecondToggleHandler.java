/*
 * Stores the uploading toggle in the view model. The screen reads isUploading back on its next
 * pass and hands it to the details content, so the control shows what was stored.
 */
package app.thread.details;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SecondToggleHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    final ThreadViewModel viewModel;

    SecondToggleHandler(ThreadViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void onValueChange(boolean it) {
        viewModel.setUploading(it);
    }

    @Override
    public Object invoke(Object p0) {
        onValueChange((Boolean) p0);
        return Unit.INSTANCE;
    }
}
