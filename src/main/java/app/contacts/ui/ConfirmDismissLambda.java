package app.contacts.ui;

import wm.b0_2;

/**
 * Second callback passed to AllDoneDialog; invoking it has no effect beyond returning b0_2.a.
 */
final class ConfirmDismissLambda extends jn.r_2 implements in.a_2 {
    public static final ConfirmDismissLambda INSTANCE = new ConfirmDismissLambda();

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return b0_2.a;
    }

    ConfirmDismissLambda() {
        super(0);
    }
}
