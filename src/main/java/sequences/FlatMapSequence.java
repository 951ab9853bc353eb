/*
 * Lazy flat-map. Each source element passes through transformer, the result passes through the
 * iterator function, and the inner iterators are drained one after another. Keeping the two
 * functions separate lets flatten pass an identity transformer and lets TransformingSequence fold
 * its map into the same pass. ensureItemIterator moves the state onto a non-empty inner iterator
 * before each hasNext or next.
 */
package sequences;

import kotlin.sequences.Sequence;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class FlatMapSequence<T, R> implements Sequence<R> {
    private final Sequence sequence;
    private final Function1 transformer;
    private final Function1 iterator;

    public FlatMapSequence(Sequence sequence, Function1 transformer, Function1 iterator) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.sequence = sequence;
        this.transformer = transformer;
        this.iterator = iterator;
    }

    public static final Function1 getIterator(FlatMapSequence flatMapSequence) {
        return flatMapSequence.iterator;
    }

    public static final Sequence getSequence(FlatMapSequence flatMapSequence) {
        return flatMapSequence.sequence;
    }

    public static final Function1 getTransformer(FlatMapSequence flatMapSequence) {
        return flatMapSequence.transformer;
    }

    @Override
    public Iterator<R> iterator() {
        return new FlatMapIterator();
    }

    private final class FlatMapIterator implements Iterator, KMappedMarker {

        private final Iterator outerIterator = FlatMapSequence.getSequence(FlatMapSequence.this).iterator();
        /**
         * This is null whenever no inner iterator is in progress. When it is non-null after
         * ensureItemIterator, it has at least one element left.
         */
        private Iterator itemIterator;

        FlatMapIterator() {
        }

        private final boolean ensureItemIterator() {
            Iterator iterator = this.itemIterator;
            // Drops a finished inner iterator so the loop below moves on to the next source
            // element.
            if (iterator != null && !iterator.hasNext()) {
                this.itemIterator = null;
            }
            while (true) {
                if (this.itemIterator == null) {
                    if (!this.outerIterator.hasNext()) {
                        return false;
                    }
                    Object next = this.outerIterator.next();
                    Iterator it = (Iterator) FlatMapSequence.getIterator(FlatMapSequence.this).invoke(getTransformer(FlatMapSequence.this).invoke(next));
                    // Empty inner iterators are skipped and never stored, so inner results empty,
                    // then 1, then empty yield just 1 and then stop.
                    if (it.hasNext()) {
                        this.itemIterator = it;
                        break;
                    }
                } else {
                    break;
                }
            }
            return true;
        }

        @Override
        public boolean hasNext() {
            return ensureItemIterator();
        }

        @Override
        public Object next() {
            // next repeats the positioning, so it works without a prior hasNext call; at the end
            // it throws NoSuchElementException.
            if (!ensureItemIterator()) {
                throw new NoSuchElementException();
            }
            Iterator iterator = this.itemIterator;
            Intrinsics.checkNotNull(iterator);
            return iterator.next();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
