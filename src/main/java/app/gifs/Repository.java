package app.gifs;

import kotlin.coroutines.Continuation;

// Suspend functions: each result is delivered through the given Continuation.
public interface Repository {
    /**
     * Every method returns Object, so results carry no static type here.
     */
    Object observe(Continuation continuation);

    Object refresh(Continuation continuation);

    Object load(String remoteKey, Continuation continuation);

    Object save(String key, Continuation continuation);
}
