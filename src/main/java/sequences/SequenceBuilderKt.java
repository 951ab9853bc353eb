/*
 * Builds iterators and sequences from a suspending block through Kotlin's SequencesKt.iterator.
 * sequence returns a wrapper that restarts the block through Sequences.iterator on every iterator
 * call, so each traversal runs the block from the beginning.
 */
package sequences;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import java.util.Iterator;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

abstract class SequenceBuilderKt {
    public static Iterator iterator(Function2 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return SequencesKt.iterator(block);
    }

    public static Sequence sequence(final Function2 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return new Sequence() {
            @Override
            public Iterator iterator() {
                return Sequences.iterator(block);
            }
        };
    }
}
