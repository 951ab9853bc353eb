/*
 * Singleton callback that ignores a long value. invoke unboxes with longValue, so an Integer 3
 * becomes 3L and a non-Number throws ClassCastException before the empty body.
 */
package app.creators;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpLongCallback extends Lambda implements Function1 {
    public static final NoOpLongCallback instance = new NoOpLongCallback();

    NoOpLongCallback() {
        super(1);
    }

    public void onLong(long it) {
    }

    @Override
    public Object invoke(Object p1) {
        onLong(((Number) p1).longValue());
        return Unit.INSTANCE;
    }
}
