package app.thread.details;

import telvirix.hello.core.model.thread.ThreadPreferencesModel;

import jn.q_2;
import jn.r_2;

import wm.b0_2;

/**
 * Replaces the whole preferences model with the one the details content reports; there is no
 * merging.
 */
final class PreferencesChangeHandler extends r_2 implements in.l_2 {

    final ThreadViewModel viewModel;

    PreferencesChangeHandler(ThreadViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void onValueChange(ThreadPreferencesModel it) {
        q_2.g(it, "it");
        viewModel.setPreferences(it);
    }

    @Override
    public Object invoke(Object p0) {
        onValueChange((ThreadPreferencesModel) p0);
        return b0_2.a;
    }
}
