/*
 * Provides a shared zero-argument action whose run does nothing. invoke calls run and returns
 * Unit.INSTANCE, and EmptyContentLambda passes this action to ThreadKeywords.
 */
package app.thread.details;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpDismissAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpDismissAction instance = new NoOpDismissAction();

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    NoOpDismissAction() {
        super(0);
    }
}
