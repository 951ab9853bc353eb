package app.contacts.ui;

import wm.b0_2;

/**
 * First callback passed to AllDoneDialog; invoking it changes nothing and returns b0_2.a.
 */
final class ConfirmCallbackLambda extends jn.r_2 implements in.a_2 {
    public static final ConfirmCallbackLambda INSTANCE = new ConfirmCallbackLambda();

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return b0_2.a;
    }

    ConfirmCallbackLambda() {
        super(0);
    }
}
