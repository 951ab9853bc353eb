/*
 * Lazy sequence that skips the first count elements of a source. Nothing is skipped until the
 * iterator's first hasNext or next. drop and take fold into a single DropSequence or SubSequence
 * over the original source, so they do not stack wrappers.
 */
package sequences;

import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SubSequence;
import kotlin.sequences.TakeSequence;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class DropSequence<T> implements Sequence<T>, DropTakeSequence<T> {
    private final int count;
    private final Sequence<T> sequence;

    public DropSequence(Sequence sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = sequence;
        this.count = count;

        // A count of zero is allowed and skips nothing. A negative count throws
        // IllegalArgumentException.
        if (!(count >= 0)) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + ".").toString());
        }
    }

    public static final int getCount(DropSequence dropSequence) {
        return dropSequence.count;
    }

    public static final Sequence getSequence(DropSequence dropSequence) {
        return dropSequence.sequence;
    }

    @Override
    public Sequence<T> drop(int n) {
        // Checks for int overflow. With count 5 and n Integer.MAX_VALUE the sum wraps negative, so
        // the new drop is layered over this sequence instead of merged into it.
        int tail = this.count + n;
        if (tail < 0) {
            return new DropSequence(this, n);
        }
        return new DropSequence(this.sequence, tail);
    }

    @Override
    public Sequence<T> take(int n) {
        // Taking n after skipping count covers source positions count up to count+n; for example,
        // count 2 and n 3 gives SubSequence(2, 5). On overflow it wraps a TakeSequence over this
        // sequence instead.
        int end = this.count + n;
        return end < 0 ? new TakeSequence<>(this, n) : new SubSequence<>(this.sequence, this.count, end);
    }

    @Override
    public Iterator<T> iterator() {
        return new DropIterator(this);
    }

    private final class DropIterator implements Iterator, KMappedMarker {

        private final Iterator iterator;
        private int left;

        DropIterator(DropSequence dropSequence) {
            this.iterator = DropSequence.getSequence(dropSequence).iterator();
            this.left = DropSequence.getCount(dropSequence);
        }

        private final void drop() {
            // Skipping stops early if the source runs out. left then stays positive, and hasNext
            // simply reports false.
            while (this.left > 0 && this.iterator.hasNext()) {
                this.iterator.next();
                this.left--;
            }
        }

        @Override
        public boolean hasNext() {
            drop();
            return this.iterator.hasNext();
        }

        @Override
        public Object next() {
            drop();
            return this.iterator.next();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
