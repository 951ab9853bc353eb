/*
 * Dagger factory that builds a UserDataSourceImpl on each get(). It unboxes the user id from its
 * Long provider, takes a UserRepository from the other provider and passes both to newInstance(),
 * which calls the constructor.
 */
package app.data.source;

import app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataSourceFactory implements Factory<UserDataSourceImpl> {
    /**
     * If this provider returns null, get() throws NullPointerException at longValue().
     */
    private final Provider<Long> userIdProvider;
    private final Provider<UserRepository> repositoryProvider;

    public UserDataSourceFactory(Provider<Long> provider, Provider<UserRepository> provider2) {
        this.userIdProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static UserDataSourceFactory create(Provider<Long> provider, Provider<UserRepository> provider2) {
        return new UserDataSourceFactory(provider, provider2);
    }

    public static UserDataSourceImpl newInstance(long j, UserRepository userRepository) {
        return new UserDataSourceImpl(j, userRepository);
    }

    @Override
    public UserDataSourceImpl get() {
        return newInstance(this.userIdProvider.get().longValue(), this.repositoryProvider.get());
    }
}
