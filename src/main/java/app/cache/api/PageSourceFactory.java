/*
 * Dagger factory that builds a UserListRepository around a PersonSuggestService. get asks the
 * provider for a service on every call and hands it to newPageSource, so each call yields a new
 * repository.
 */
package app.cache.api;

import app.remote.PersonSuggestService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageSourceFactory implements Factory<UserListRepository> {
    private final Provider<? extends PersonSuggestService> provider;

    public PageSourceFactory(Provider<? extends PersonSuggestService> provider) {
        this.provider = provider;
    }

    public static PageSourceFactory create(Provider<? extends PersonSuggestService> provider) {
        return new PageSourceFactory(provider);
    }

    public static UserListRepository newPageSource(PersonSuggestService personSuggestService) {
        return new UserListRepository(personSuggestService);
    }

    @Override
    public UserListRepository get() {
        return newPageSource(this.provider.get());
    }
}
