package app.block;

import an.Continuation;

/**
 * The result comes back as a plain Object that callers must cast.
 */
public interface BlockedUsersSource {

    Object getBlockedUsers(Continuation continuation);

}
