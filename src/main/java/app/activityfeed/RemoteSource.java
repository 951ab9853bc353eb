package app.activityfeed;

import kotlin.coroutines.Continuation;

/**
 * Each call takes a continuation and may complete later.
 */
public interface RemoteSource {
    Object delete(long id, Continuation continuation);

    Object load(Continuation continuation);

    Object refresh(Continuation continuation);

    Object save(Continuation continuation);
}
