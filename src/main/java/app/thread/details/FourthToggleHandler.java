package app.thread.details;

import jn.r_2;

import wm.b0_2;

/**
 * A shared stateless instance. The value is ignored, so this toggle changes nothing.
 */
final class FourthToggleHandler extends r_2 implements in.l_2 {
    public static final FourthToggleHandler INSTANCE = new FourthToggleHandler();

    FourthToggleHandler() {
        super(1);
    }

    public final void onValueChange(boolean it) {
    }

    @Override
    public Object invoke(Object p0) {
        onValueChange((Boolean) p0);
        return b0_2.a;
    }
}
