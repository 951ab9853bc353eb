/*
 * Singleton callback that ignores an int index. invoke unboxes with intValue first, so a Long such
 * as 5L becomes 5 and a non-Number throws ClassCastException.
 */
package app.creators;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpIndexCallback extends Lambda implements Function1 {
    public static final NoOpIndexCallback instance = new NoOpIndexCallback();

    NoOpIndexCallback() {
        super(1);
    }

    public void onIndex(int it) {
    }

    @Override
    public Object invoke(Object p1) {
        onIndex(((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
