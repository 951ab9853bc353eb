package app.contacts.ui;

import kotlin.Unit;

/**
 * Second callback passed to AllDoneDialog; invoking it has no effect beyond returning Unit.INSTANCE.
 */
final class ConfirmDismissLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ConfirmDismissLambda INSTANCE = new ConfirmDismissLambda();

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    ConfirmDismissLambda() {
        super(0);
    }
}
