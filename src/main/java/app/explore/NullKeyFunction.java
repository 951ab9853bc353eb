/*
 * One-argument function that returns null for any input; the shared INSTANCE serves as a null
 * content type for lazy list items.
 */
package app.explore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullKeyFunction extends Lambda implements Function1 {
    public static final NullKeyFunction INSTANCE = new NullKeyFunction();

    public NullKeyFunction() {
        super(1);
    }

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
