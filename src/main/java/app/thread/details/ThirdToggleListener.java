package app.thread.details;

import jn.r_2;

import wm.b0_2;

final class ThirdToggleListener extends r_2 implements in.l_2 {
    public static final ThirdToggleListener instance = new ThirdToggleListener();

    ThirdToggleListener() {
        super(1);
    }

    public final void onToggled(boolean it) {
    }

    /**
     * Unboxing null throws NullPointerException, a non-Boolean throws ClassCastException; value is
     * ignored.
     */
    @Override
    public Object invoke(Object obj) {
        onToggled(((Boolean) obj).booleanValue());
        return b0_2.a;
    }
}
