package customview;

import in.a_2;

import jn.r_2;

import wm.b0_2;

/**
 * Default onClick for taps outside any link. It does nothing.
 */
final class NoOpAction extends r_2 implements a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        invoke_2();
        return b0_2.a;
    }

    public final void invoke_2() {
    }
}
