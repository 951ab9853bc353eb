package app.store;

import kotlin.coroutines.Continuation;

/**
 * Every member but clear takes a continuation and returns an untyped Object.
 */
public interface DataSource {

    Object getAll(Continuation continuation);

    Object getCount(Continuation continuation);

    Object getItem(long id, Continuation continuation);

    Object updateItem(long id, Continuation continuation);

    Object deleteItem(long id, Continuation continuation);

    void clear();
}
