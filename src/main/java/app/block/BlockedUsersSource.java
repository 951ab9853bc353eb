package app.block;

import kotlin.coroutines.Continuation;

/**
 * The result comes back as a plain Object that callers must cast.
 */
public interface BlockedUsersSource {

    Object getBlockedUsers(Continuation continuation);

}
