package app.lifecycle;

import kotlin.coroutines.Continuation;

import xn.g_2;

/**
 * Contract for an object that is created on demand and later released by the holder's owner.
 */
public interface ComponentHolder {
    g_2 getScope();

    Object create(Continuation continuation);

    void release();
}
