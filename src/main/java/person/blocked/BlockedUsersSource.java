package person.blocked;

import kotlin.coroutines.Continuation;

public interface BlockedUsersSource {
    /**
     * Suspending call: returns the result, or a suspension marker and resumes later through the
     * continuation.
     */
    Object getBlockedUsers(Continuation continuation);
}
