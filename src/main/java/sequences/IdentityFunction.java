/*
 * Single-argument function that returns its argument unchanged. flatten uses the shared instance
 * as the transformer, so elements reach the iterator function as they are.
 */
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IdentityFunction extends Lambda implements Function1 {

    public static final IdentityFunction INSTANCE = new IdentityFunction();

    IdentityFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return it;
    }
}
