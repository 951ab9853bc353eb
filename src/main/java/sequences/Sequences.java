/*
 * Gives Java callers one class for building sequences and for working with them. Intermediate
 * operations return lazy sequences that do nothing until they are iterated. Terminal operations
 * traverse the source at once, so a source that can be iterated only once is spent after them.
 */
package sequences;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Static entry point that forwards every call unchanged to SequenceBuilderKt, SequenceFactory or
 * SequencesKt, adding no checks of its own.
 */
public abstract class Sequences {
    public static Iterator iterator(Function2 block) {
        return SequenceBuilderKt.iterator(block);
    }

    public static Sequence sequence(Function2 block) {
        return SequenceBuilderKt.sequence(block);
    }

    public static Sequence asSequence(Iterator iterator) {
        return SequenceFactory.asSequence(iterator);
    }

    public static Sequence emptySequence() {
        return SequenceFactory.emptySequence();
    }

    public static Sequence flatten(Sequence sequence) {
        return SequenceFactory.flatten(sequence);
    }

    public static Sequence generateSequence(Object seedFunction, Function1 nextFunction) {
        return SequenceFactory.generateSequence(seedFunction, nextFunction);
    }

    public static Iterable asIterable(Sequence sequence) {
        return SequencesKt.asIterable(sequence);
    }

    public static Sequence drop(Sequence sequence, int n) {
        return SequencesKt.drop(sequence, n);
    }

    public static  Sequence filter(Sequence sequence, Function1 predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    /**
     * Throws NoSuchElementException on an empty sequence, unlike max, which returns null.
     */
    public static Object first(Sequence sequence) {
        return SequencesKt.first(sequence);
    }

    /**
     * mask and marker follow Kotlin's default-argument convention: each set bit takes that
     * argument's default.
     */
    public static String joinToString(Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 lambda, int mask, Object marker) {
        // For example, mask 6 sets bits 2 and 4, so prefix and postfix become empty while
        // separator, limit, truncated and the transform come from the arguments. A limit of -1
        // means no limit.
        return SequencesKt.joinToString(sequence, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : lambda);
    }

    /**
     * Walks the whole sequence to reach its end and throws NoSuchElementException when it is
     * empty.
     */
    public static Object last(Sequence sequence) {
        return SequencesKt.last(sequence);
    }

    public static Sequence map(Sequence sequence, Function1 it) {
        return SequencesKt.map(sequence, it);
    }

    public static Sequence filterNot(Sequence sequence, Function1 predicate) {
        return SequencesKt.filterNot(sequence, predicate);
    }

    public static Comparable max(Sequence sequence) {
        // maxOrNull returns null for an empty sequence. Because the cast is unchecked, an element
        // that is not Comparable fails with ClassCastException while comparing.
        return SequencesKt.maxOrNull((Sequence<Comparable>) sequence);
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
