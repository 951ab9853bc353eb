/*
 * Base for builder receivers. yieldValue is the Java form of a suspending yield, taking a
 * Continuation.
 */
package sequences;

import kotlin.coroutines.Continuation;

public abstract class SequenceScope<T> {
    public abstract Object yieldValue(Object value, Continuation continuation);
}
