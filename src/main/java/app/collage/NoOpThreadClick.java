/*
 * A zero-argument callback that does nothing and returns Unit; its one shared instance is the
 * thread-click handler a header view starts with.
 */
package app.collage;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpThreadClick extends Lambda implements Function0 {
    public static final NoOpThreadClick INSTANCE = new NoOpThreadClick();

    NoOpThreadClick() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
