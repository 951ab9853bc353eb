package app.thread.details;

import jn.q_2;
import jn.r_2;

import wm.b0_2;

final class NameChangeHandler extends r_2 implements in.l_2 {

    final ThreadViewModel viewModel;

    NameChangeHandler(ThreadViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void onValueChange(String it) {
        q_2.g(it, "it");
        viewModel.setBody(it);
        // The public flag follows the body: true while it is empty after O0, false once it has
        // content.
        boolean live = sn.g_2.O0(it).toString().length() == 0;
        viewModel.setPublic(live);
    }

    @Override
    public Object invoke(Object p0) {
        onValueChange((String) p0);
        return b0_2.a;
    }
}
