package app.thread.details;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Shared action whose run does nothing; invoke returns Unit.INSTANCE.
 */
final class NoOpAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction instance = new NoOpAction();

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    NoOpAction() {
        super(0);
    }
}
