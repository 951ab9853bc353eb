/*
 * Maps a sequence to a new iterator over it. flatten passes it as the iterator function, so any
 * element that is not a Sequence throws ClassCastException.
 */
package sequences;

import kotlin.sequences.Sequence;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToIteratorFunction extends Lambda implements Function1 {

    public static final ToIteratorFunction INSTANCE = new ToIteratorFunction();

    ToIteratorFunction() {
        super(1);
    }

    public final Iterator toIterator(Sequence<Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.iterator();
    }

    @Override
    public Object invoke(Object p1) {
        return toIterator((Sequence) p1);
    }
}
