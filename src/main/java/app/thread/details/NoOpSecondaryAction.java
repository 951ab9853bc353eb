/*
 * Supplies a stateless zero-argument action. One instance serves every caller, since run reads and
 * writes no state and invoke always returns Unit.INSTANCE.
 */
package app.thread.details;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Second do-nothing action, separate from NoOpAction; invoke returns Unit.INSTANCE.
 */
final class NoOpSecondaryAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpSecondaryAction instance = new NoOpSecondaryAction();

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    NoOpSecondaryAction() {
        super(0);
    }
}
