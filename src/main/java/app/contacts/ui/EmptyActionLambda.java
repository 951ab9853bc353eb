package app.contacts.ui;

import wm.b0_2;

/**
 * Zero-argument callback; invoking it only returns b0_2.a and changes nothing.
 */
final class EmptyActionLambda extends jn.r_2 implements in.a_2 {
    public static final EmptyActionLambda INSTANCE = new EmptyActionLambda();

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return b0_2.a;
    }

    EmptyActionLambda() {
        super(0);
    }
}
