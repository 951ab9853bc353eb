package app.thread.details;

import jn.q_2;
import jn.r_2;

import wm.b0_2;

/**
 * Every edit goes straight to the view model as the thread title, with no trimming here.
 */
final class TitleChangeHandler extends r_2 implements in.l_2 {

    final ThreadViewModel viewModel;

    TitleChangeHandler(ThreadViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void onValueChange(String it) {
        q_2.g(it, "it");
        viewModel.setThreadTitle(it);
    }

    @Override
    public Object invoke(Object p0) {
        onValueChange((String) p0);
        return b0_2.a;
    }
}
