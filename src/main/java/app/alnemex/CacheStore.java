package app.alnemex;

import an.Continuation;

import xn.ViewActions;

/**
 * getSnapshot is the only member that takes no Continuation.
 */
public interface CacheStore {

    Object readAll(Continuation continuation);

    Object writeValue(String str, Continuation continuation);

    Object remove(Continuation continuation);

    Object readValue(String str, Continuation continuation);

    ViewActions getSnapshot();

}
