package app.friends4;

import an.d_2;
import xn.w_2;

public interface FriendsSource
{
    /**
     * Takes the caller's continuation; the declared result is an untyped Object.
     */
    Object loadFriends(d_2 continuation);
    w_2 getSource();
}
