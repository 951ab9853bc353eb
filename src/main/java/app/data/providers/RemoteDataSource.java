package app.data.providers;

import kotlin.coroutines.Continuation;

/**
 * Each method takes a Continuation and returns Object, the shape of a suspending call seen from
 * Java.
 */
public interface RemoteDataSource {
    Object fetchById(long id, Continuation continuation);

    Object fetchPage(Continuation continuation);

    Object loadAll(Continuation continuation);

    Object refresh(Continuation continuation);
}
