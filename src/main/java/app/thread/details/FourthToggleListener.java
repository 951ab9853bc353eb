package app.thread.details;

import jn.r_2;

import wm.b0_2;

final class FourthToggleListener extends r_2 implements in.l_2 {
    public static final FourthToggleListener instance = new FourthToggleListener();

    FourthToggleListener() {
        super(1);
    }

    public final void onToggled(boolean it) {
    }

    /**
     * Null throws NullPointerException, non-Boolean ClassCastException; any Boolean is ignored
     * entirely.
     */
    @Override
    public Object invoke(Object obj) {
        onToggled(((Boolean) obj).booleanValue());
        return b0_2.a;
    }
}
