package app.alnemex;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * getSnapshot is the only member that takes no Continuation.
 */
public interface CacheStore {

    Object readAll(Continuation continuation);

    Object writeValue(String str, Continuation continuation);

    Object remove(Continuation continuation);

    Object readValue(String str, Continuation continuation);

    MutableSharedFlow getSnapshot();

}
