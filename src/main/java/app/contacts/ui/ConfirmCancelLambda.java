package app.contacts.ui;

import wm.b0_2;

/**
 * Last callback passed to AllDoneDialog; invoking it only returns b0_2.a.
 */
final class ConfirmCancelLambda extends jn.r_2 implements in.a_2 {
    public static final ConfirmCancelLambda INSTANCE = new ConfirmCancelLambda();

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return b0_2.a;
    }

    ConfirmCancelLambda() {
        super(0);
    }
}
