package app.thread.details;

import jn.r_2;

import wm.b0_2;

final class SecondToggleListener extends r_2 implements in.l_2 {
    public static final SecondToggleListener instance = new SecondToggleListener();

    SecondToggleListener() {
        super(1);
    }

    public final void onToggled(boolean it) {
    }

    /**
     * Null input fails unboxing with NullPointerException; non-Boolean fails with
     * ClassCastException; nothing else.
     */
    @Override
    public Object invoke(Object obj) {
        onToggled(((Boolean) obj).booleanValue());
        return b0_2.a;
    }
}
