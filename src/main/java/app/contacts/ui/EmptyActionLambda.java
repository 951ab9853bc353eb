package app.contacts.ui;

import kotlin.Unit;

/**
 * Zero-argument callback; invoking it only returns Unit.INSTANCE and changes nothing.
 */
final class EmptyActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyActionLambda INSTANCE = new EmptyActionLambda();

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    EmptyActionLambda() {
        super(0);
    }
}
