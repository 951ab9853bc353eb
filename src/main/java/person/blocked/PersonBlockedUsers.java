/*
 * Blocked-users source that forwards each request straight to the person service and passes the
 * coroutine continuation through, so the caller resumes with the service's result.
 */
package person.blocked;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import app.remote.PersonService;

public final class PersonBlockedUsers implements BlockedUsersSource {
    private final PersonService personApi;

    public PersonBlockedUsers(PersonService personApi) {
        Intrinsics.checkNotNullParameter(personApi, "personApi");
        this.personApi = personApi;
    }

    @Override
    public Object getBlockedUsers(Continuation continuation) {
        return this.personApi.getBlockedUsers(continuation);
    }
}
