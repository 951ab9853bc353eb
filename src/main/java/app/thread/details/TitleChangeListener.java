package app.thread.details;

import jn.q_2;
import jn.r_2;

import wm.b0_2;

final class TitleChangeListener extends r_2 implements in.l_2 {
    public static final TitleChangeListener instance = new TitleChangeListener();

    TitleChangeListener() {
        super(1);
    }

    public final void onTitleChanged(String it) {
        q_2.g(it, "it");
    }

    /**
     * A null argument passes the cast and reaches q_2.g; other types throw ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        onTitleChanged((String) obj);
        return b0_2.a;
    }
}
