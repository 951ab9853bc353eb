/*
 * Shared no-op handler for a boolean change. Its single INSTANCE takes the value and discards it,
 * and the screen hands it to the details content as a toggle callback.
 */
package app.thread.details;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class FifthToggleHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final FifthToggleHandler INSTANCE = new FifthToggleHandler();

    FifthToggleHandler() {
        super(1);
    }

    public final void onValueChange(boolean it) {
    }

    @Override
    public Object invoke(Object p0) {
        onValueChange((Boolean) p0);
        return Unit.INSTANCE;
    }
}
