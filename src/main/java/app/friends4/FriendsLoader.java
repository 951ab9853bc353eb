package app.friends4;

import kotlin.coroutines.Continuation;

public interface FriendsLoader
{
    /**
     * Takes the caller's continuation; the declared result is an untyped Object.
     */
    Object fetch(Continuation continuation);
}
