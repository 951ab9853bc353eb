package app.friends4;

import an.d_2;

public interface FriendsLoader
{
    /**
     * Takes the caller's continuation; the declared result is an untyped Object.
     */
    Object fetch(d_2 continuation);
}
