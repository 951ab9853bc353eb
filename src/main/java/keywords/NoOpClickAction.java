package keywords;

import in.a_2;

import jn.r_2;

import wm.b0_2;

/**
 * Zero-argument action that does nothing. It is used as the done button's click handler.
 */
final class NoOpClickAction extends r_2 implements a_2 {
    public static final NoOpClickAction INSTANCE = new NoOpClickAction();

    public final void noOp() {}

    @Override
    public Object invoke() {
        this.noOp();
        return b0_2.a;
    }

    NoOpClickAction() {
        super(0);
    }
}
