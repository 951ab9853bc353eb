/*
 * A Dagger factory that keeps the thread facade provider it was built with and reads it only when
 * get() runs, so the facade is fetched lazily, once per call.
 */
package repository;

import app.data.repository.UserRepository;
import app.remote.ThreadFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserRepository over the thread facade on every get().
 */
public final class ThreadRepositoryFactory implements Factory<UserRepository> {
    private final Provider<ThreadFacade> threadFacadeProvider;

    public ThreadRepositoryFactory(Provider<ThreadFacade> threadFacadeProvider) {
        this.threadFacadeProvider = threadFacadeProvider;
    }

    public static ThreadRepositoryFactory create(Provider<ThreadFacade> threadFacadeProvider) {
        return new ThreadRepositoryFactory(threadFacadeProvider);
    }

    @Override
    public UserRepository get() {
        // The provider's scoping decides whether the repositories built here share one facade.
        return new UserRepository(threadFacadeProvider.get());
    }
}
