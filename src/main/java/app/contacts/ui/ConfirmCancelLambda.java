package app.contacts.ui;

import kotlin.Unit;

/**
 * Last callback passed to AllDoneDialog; invoking it only returns Unit.INSTANCE.
 */
final class ConfirmCancelLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ConfirmCancelLambda INSTANCE = new ConfirmCancelLambda();

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    ConfirmCancelLambda() {
        super(0);
    }
}
