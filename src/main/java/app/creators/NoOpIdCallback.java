/*
 * Singleton one-argument callback that takes a long id and does nothing. invoke still unboxes
 * first, so a non-Number argument throws ClassCastException.
 */
package app.creators;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpIdCallback extends Lambda implements Function1 {
    public static final NoOpIdCallback instance = new NoOpIdCallback();

    NoOpIdCallback() {
        super(1);
    }

    public void onId(long it) {
    }

    @Override
    public Object invoke(Object p1) {
        onId(((Number) p1).longValue());
        return Unit.INSTANCE;
    }
}
