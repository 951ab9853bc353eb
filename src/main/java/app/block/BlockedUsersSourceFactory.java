package app.block;

import person.blocked.BlockUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() builds a new BlockedUsersSourceImpl on every call. The provider must yield a
 * BlockUserRepository, or the cast throws.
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

    public static BlockedUsersSourceImpl newInstance(BlockUserRepository blockUserRepository) {
        return new BlockedUsersSourceImpl(blockUserRepository);
    }

    @Override
    public BlockedUsersSourceImpl get() {
        return newInstance((BlockUserRepository) this.provider.get());
    }

}
