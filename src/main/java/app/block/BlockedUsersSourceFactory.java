package app.block;



import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() builds a new BlockedUsersSourceImpl on every call. The provider must yield a
 * person.blocked.BlockedUsersSource, or the cast throws.
 */
public final class BlockedUsersSourceFactory implements Factory {

    private final Provider provider;

    public BlockedUsersSourceFactory(Provider blockUserRepository) {
        this.provider = blockUserRepository;
    }

    /**
     * Same as the constructor.
     */
    public static BlockedUsersSourceFactory create(Provider blockUserRepoProvider) {
        return new BlockedUsersSourceFactory(blockUserRepoProvider);
    }

    public static BlockedUsersSourceImpl newInstance(person.blocked.BlockedUsersSource blockUserRepository) {
        return new BlockedUsersSourceImpl(blockUserRepository);
    }

    @Override
    public BlockedUsersSourceImpl get() {
        return newInstance((person.blocked.BlockedUsersSource) this.provider.get());
    }

}
