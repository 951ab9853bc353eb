package app.data.source;

import kotlin.coroutines.Continuation;

public interface UserDataSource {
    /**
     * A suspending load as seen from Java: the result comes back through continuation.
     */
    Object load(boolean forceRefresh, Continuation continuation);
}
