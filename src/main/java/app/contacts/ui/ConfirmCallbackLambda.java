package app.contacts.ui;

import kotlin.Unit;

/**
 * First callback passed to AllDoneDialog; invoking it changes nothing and returns Unit.INSTANCE.
 */
final class ConfirmCallbackLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ConfirmCallbackLambda INSTANCE = new ConfirmCallbackLambda();

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    ConfirmCallbackLambda() {
        super(0);
    }
}
