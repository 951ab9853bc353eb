/*
 * Creates sequences from iterators, seeds and nested sequences. asSequence wraps one iterator in a
 * sequence that can be iterated only once. flatten merges with a TransformingSequence when it can
 * and otherwise builds a FlatMapSequence. A null seed gives the shared empty sequence.
 */
package sequences;

import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

abstract class SequenceFactory {
    private static final <T, R> Sequence<R> flattenWith(Sequence<? extends T> sequence, Function1 iterator) {
        // Merging the map into the flatten removes one layer of wrapping: the map's transformer
        // and the iterator function run inside one FlatMapSequence.
        if (sequence instanceof TransformingSequence) {
            return ((TransformingSequence) sequence).flatMapIterator(iterator);
        }
        return new FlatMapSequence(sequence, IdentityFunction.INSTANCE, iterator);
    }

    public static Sequence asSequence(final Iterator iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        // The wrapper returns the same iterator every time, so constrainOnce makes a second
        // iteration throw instead of resuming a spent iterator.
        return constrainOnce(new Sequence() {
            @Override
            public Iterator iterator() {
                return iterator;
            }
        });
    }

    public static final Sequence constrainOnce(Sequence sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        // A sequence that is already constrained is returned as it is, so wrapping twice adds no
        // layer.
        return sequence instanceof ConstrainedOnceSequence ? sequence : new ConstrainedOnceSequence(sequence);
    }

    public static Sequence emptySequence() {
        return EmptySequence.INSTANCE;
    }

    public static Sequence flatten(Sequence sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        return flattenWith(sequence, ToIteratorFunction.INSTANCE);
    }

    public static Sequence generateSequence(final Object seedFunction, Function1 nextFunction) {
        Intrinsics.checkNotNullParameter(nextFunction, "nextFunction");
        final class SeedFunction extends Lambda implements Function0 {
            SeedFunction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return seedFunction;
            }
        }
        return seedFunction == null ? EmptySequence.INSTANCE : SequencesKt.generateSequence(seedFunction, nextFunction);
    }
}
