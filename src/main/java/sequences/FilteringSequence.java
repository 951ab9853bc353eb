/*
 * Lazy filter over a source sequence that keeps an element when the predicate's result equals
 * sendWhen, so true acts as filter and false as filterNot. Each iterator holds one element of
 * lookahead: calcNext advances the source until it finds a match or reaches the end, and next
 * hands out the buffered item.
 */
package sequences;

import kotlin.sequences.Sequence;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilteringSequence<T> implements Sequence<T> {
    private final Sequence sequence;
    private final boolean sendWhen;
    private final Function1 predicate;

    public FilteringSequence(Sequence sequence, boolean sendWhen, Function1 predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    public static final Function1 getPredicate(FilteringSequence filteringSequence) {
        return filteringSequence.predicate;
    }

    public static final boolean getSendWhen(FilteringSequence filteringSequence) {
        return filteringSequence.sendWhen;
    }

    public static final Sequence getSequence(FilteringSequence filteringSequence) {
        return filteringSequence.sequence;
    }

    @Override
    public Iterator<T> iterator() {
        return new FilteringIterator();
    }

    private final class FilteringIterator implements Iterator, KMappedMarker {
        private final Iterator iterator = FilteringSequence.getSequence(FilteringSequence.this).iterator();
        /**
         * -1 means unknown and a search is needed, 1 means nextItem holds a match, and 0 means the
         * source is exhausted.
         */
        private int nextState = -1;
        private Object nextItem;

        private void calcNext() {
            while (this.iterator.hasNext()) {
                Object item = this.iterator.next();
                // The predicate runs once per source element, in order. For example, with sendWhen
                // false and an is-even predicate, the source 1, 2, 3 yields 1 and then 3.
                if (((Boolean) getPredicate(FilteringSequence.this).invoke(item)).booleanValue() == getSendWhen(FilteringSequence.this)) {
                    this.nextItem = item;
                    this.nextState = 1;
                    return;
                }
            }
            this.nextState = 0;
        }

        @Override
        public boolean hasNext() {
            if (this.nextState == -1) {
                calcNext();
            }
            return this.nextState == 1;
        }

        @Override
        public Object next() {
            if (this.nextState == -1) {
                calcNext();
            }
            if (this.nextState == 0) {
                throw new NoSuchElementException();
            }
            Object nextVal = this.nextItem;
            // Clearing the buffer drops the reference, and resetting to -1 makes the next call
            // search again. Because of this, repeated hasNext calls never skip elements.
            this.nextItem = null;
            this.nextState = -1;
            return nextVal;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
