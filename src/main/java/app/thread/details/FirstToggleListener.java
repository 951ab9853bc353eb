package app.thread.details;

import jn.r_2;

import wm.b0_2;

final class FirstToggleListener extends r_2 implements in.l_2 {
    public static final FirstToggleListener instance = new FirstToggleListener();

    FirstToggleListener() {
        super(1);
    }

    public final void onToggled(boolean it) {
    }

    /**
     * Null throws NullPointerException on unboxing; non-Boolean throws ClassCastException;
     * otherwise nothing happens.
     */
    @Override
    public Object invoke(Object obj) {
        onToggled(((Boolean) obj).booleanValue());
        return b0_2.a;
    }
}
