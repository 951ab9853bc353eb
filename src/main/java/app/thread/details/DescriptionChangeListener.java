package app.thread.details;

import jn.q_2;
import jn.r_2;

import wm.b0_2;

final class DescriptionChangeListener extends r_2 implements in.l_2 {
    public static final DescriptionChangeListener instance = new DescriptionChangeListener();

    DescriptionChangeListener() {
        super(1);
    }

    public final void onDescriptionChanged(String it) {
        q_2.g(it, "it");
    }

    /**
     * Non-String input throws ClassCastException; null passes the cast and goes to q_2.g
     * unchanged.
     */
    @Override
    public Object invoke(Object obj) {
        onDescriptionChanged((String) obj);
        return b0_2.a;
    }
}
