package app.lifecycle;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Contract for an object that is created on demand and later released by the holder's owner.
 */
public interface ComponentHolder {
    Flow getScope();

    Object create(Continuation continuation);

    void release();
}
