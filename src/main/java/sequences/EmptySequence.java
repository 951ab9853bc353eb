/*
 * Shared sequence with no elements. Its iterator is Kotlin's EmptyIterator, and drop or take with
 * any n, even a negative one, returns the same instance without checking n.
 */
package sequences;

import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;
import java.util.Iterator;

import kotlin.collections.EmptyIterator;

final class EmptySequence implements Sequence, DropTakeSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    private EmptySequence() {
    }

    @Override
    public EmptySequence drop(int n) {
        return INSTANCE;
    }

    @Override
    public EmptySequence take(int n) {
        return INSTANCE;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
