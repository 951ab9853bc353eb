package app.block;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import person.blocked.BlockUserRepository;

public final class BlockedUsersSourceImpl implements BlockedUsersSource {

    /** Forwards to the block user repository. */
    private final BlockUserRepository repository;

    /**
     * Rejects a null repository here rather than on the first call.
     */
    public BlockedUsersSourceImpl(BlockUserRepository blockUserRepository) {
        Intrinsics.checkNotNullParameter(blockUserRepository, "blockUserRepository");
        repository = blockUserRepository;
    }

    @Override
    public Object getBlockedUsers(Continuation continuation) {
        // Passes the continuation through unchanged; nothing is cached.
        return repository.getBlockedUsers(continuation);
    }

}
