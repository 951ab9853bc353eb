/*
 * Dagger factory that builds a FeedRepository from a NotificationPreferencesClient and a
 * ThreadsStore. get() pulls a value from each injected provider and hands both to the static
 * provide method. provide constructs a new repository on every call, so this class caches nothing.
 * create and provide let generated code build the factory, or a repository, without going through
 * get().
 */
package app.data.providers;

import dagger.internal.Factory;

import app.remote.NotificationPreferencesClient;

import javax.inject.Provider;

import threads.ThreadsStore;

public final class RepositoryProvider implements Factory<FeedRepository> {
    private final Provider<NotificationPreferencesClient> clientProvider;
    private final Provider<ThreadsStore> parentProvider;

    public RepositoryProvider(Provider<NotificationPreferencesClient> provider, Provider<ThreadsStore> provider2) {
        this.clientProvider = provider;
        this.parentProvider = provider2;
    }

    public static RepositoryProvider create(Provider<NotificationPreferencesClient> provider, Provider<ThreadsStore> provider2) {
        return new RepositoryProvider(provider, provider2);
    }

    public static FeedRepository provide(NotificationPreferencesClient notificationPreferencesClient, ThreadsStore threadsStore) {
        return new FeedRepository(notificationPreferencesClient, threadsStore);
    }

    @Override // inject.Provider
    public FeedRepository get() {
        // The client is fetched before the store, matching the constructor's parameter order.
        return provide(this.clientProvider.get(), this.parentProvider.get());
    }
}
