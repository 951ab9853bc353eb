package app.thread.details;

import jn.r_2;

import wm.b0_2;

final class FifthToggleListener extends r_2 implements in.l_2 {
    public static final FifthToggleListener instance = new FifthToggleListener();

    FifthToggleListener() {
        super(1);
    }

    public final void onToggled(boolean it) {
    }

    /**
     * Null or non-Boolean input throws before onToggled; any Boolean is simply discarded.
     */
    @Override
    public Object invoke(Object obj) {
        onToggled(((Boolean) obj).booleanValue());
        return b0_2.a;
    }
}
