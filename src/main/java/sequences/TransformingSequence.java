/*
 * Lazy map over a source sequence. Each iterator wraps a new source iterator and applies
 * transformer to an element only when next is called, so hasNext never runs it. flatMapIterator
 * lets flatten reuse the source and transformer directly in a FlatMapSequence instead of mapping
 * first and then flattening.
 */
package sequences;

import kotlin.sequences.Sequence;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class TransformingSequence<T, R> implements Sequence<R> {
    private final Sequence sequence;
    private final Function1 transformer;

    public TransformingSequence(Sequence sequence, Function1 transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.sequence = sequence;
        this.transformer = transformer;
    }

    public static final Sequence getSequence(TransformingSequence transformingSequence) {
        return transformingSequence.sequence;
    }

    public static final Function1 getTransformer(TransformingSequence transformingSequence) {
        return transformingSequence.transformer;
    }

    public final Sequence flatMapIterator(Function1 iterator) {
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        // The result iterates this.sequence rather than this, so the transform and the iterator
        // function run in one pass with no TransformingIterator in between.
        return new FlatMapSequence(this.sequence, this.transformer, iterator);
    }

    @Override
    public Iterator<R> iterator() {
        return new TransformingIterator();
    }

    private final class TransformingIterator implements Iterator, KMappedMarker {
        private final Iterator iterator;

        TransformingIterator() {
            this.iterator = getSequence(TransformingSequence.this).iterator();
        }

        @Override
        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override
        public Object next() {
            return getTransformer(TransformingSequence.this).invoke(this.iterator.next());
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
