package app.thread.details;

import telvirix.hello.core.model.thread.ThreadPreferencesModel;

import jn.q_2;
import jn.r_2;

import wm.b0_2;

final class PreferencesChangeListener extends r_2 implements in.l_2 {
    public static final PreferencesChangeListener instance = new PreferencesChangeListener();

    PreferencesChangeListener() {
        super(1);
    }

    public final void onPreferencesChanged(ThreadPreferencesModel it) {
        q_2.g(it, "it");
    }

    /**
     * Anything but a ThreadPreferencesModel throws ClassCastException; null reaches q_2.g, and the
     * model is never read or stored.
     */
    @Override
    public Object invoke(Object obj) {
        onPreferencesChanged((ThreadPreferencesModel) obj);
        return b0_2.a;
    }
}
