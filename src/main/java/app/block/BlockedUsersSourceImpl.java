/*
 * Adapts person.blocked.BlockedUsersSource to the local BlockedUsersSource interface.
 * getBlockedUsers passes its Kotlin continuation straight to the wrapped repository and returns
 * whatever that call returns, which can be the result or the coroutine suspension marker.
 */
package app.block;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;



public final class BlockedUsersSourceImpl implements BlockedUsersSource {

    /** Forwards to the block user repository. */
    private final person.blocked.BlockedUsersSource repository;

    public BlockedUsersSourceImpl(person.blocked.BlockedUsersSource blockUserRepository) {
        Intrinsics.checkNotNullParameter(blockUserRepository, "blockUserRepository");
        repository = blockUserRepository;
    }

    @Override
    public Object getBlockedUsers(Continuation continuation) {
        return repository.getBlockedUsers(continuation);
    }

}
