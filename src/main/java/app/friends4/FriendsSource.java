package app.friends4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;

public interface FriendsSource
{
    /**
     * Takes the caller's continuation; the declared result is an untyped Object.
     */
    Object loadFriends(Continuation continuation);
    MutableSharedFlow getSource();
}
