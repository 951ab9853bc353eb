/*
 * Dagger factory that builds a ThreadFeedCoordinator. get() calls each of the five stored
 * providers, casts the results and forwards them in order to createPresenter, which invokes the
 * coordinator's constructor. No instance is cached, so each get() yields a new coordinator. create
 * is a static shortcut to the constructor.
 */
package app;

import app.feed.FeedPresenter;
import app.feed.ThreadRepository;
import app.prefs.SyncSettingsStore;
import app.remote.ServiceLocator;
import threads.ThreadsStore;

/**
 * Factory provider for ThreadFeedCoordinator.
 */
public final class PresenterProvider implements dagger.internal.Factory {
    /**
     * These are raw providers, so their concrete types are checked only by the casts in get().
     */
    private final javax.inject.Provider feedPresenterProvider;
    private final javax.inject.Provider syncSettingsProvider;
    private final javax.inject.Provider threadRepositoryProvider;
    private final javax.inject.Provider serviceLocatorProvider;
    private final javax.inject.Provider threadsStoreProvider;

    /**
     * The providers are stored without null checks, so a null one fails only when get() calls it.
     */
    public PresenterProvider(javax.inject.Provider feedPresenterProvider, javax.inject.Provider syncSettingsProvider, javax.inject.Provider threadRepositoryProvider, javax.inject.Provider serviceLocatorProvider, javax.inject.Provider threadsStoreProvider) {
        this.feedPresenterProvider = feedPresenterProvider;
        this.syncSettingsProvider = syncSettingsProvider;
        this.threadRepositoryProvider = threadRepositoryProvider;
        this.serviceLocatorProvider = serviceLocatorProvider;
        this.threadsStoreProvider = threadsStoreProvider;
    }

    @Override
    public ThreadFeedCoordinator get() {
        // The order must match createPresenter: feed presenter, sync settings, thread repository,
        // service locator, threads store.
        return createPresenter(
            (FeedPresenter) feedPresenterProvider.get(),
            (SyncSettingsStore) syncSettingsProvider.get(),
            (ThreadRepository) threadRepositoryProvider.get(),
            (ServiceLocator) serviceLocatorProvider.get(),
            (ThreadsStore) threadsStoreProvider.get()
        );
    }

    /**
     * Can be called directly with built instances, bypassing the providers.
     */
    public static ThreadFeedCoordinator createPresenter(FeedPresenter feedPresenter, SyncSettingsStore syncSettings, ThreadRepository threadRepository, ServiceLocator serviceLocator, ThreadsStore threadsStore) {
        return new ThreadFeedCoordinator(feedPresenter, syncSettings, threadRepository, serviceLocator, threadsStore);
    }

    public static PresenterProvider create(javax.inject.Provider feedPresenterProvider, javax.inject.Provider syncSettingsProvider, javax.inject.Provider threadRepositoryProvider, javax.inject.Provider serviceLocatorProvider, javax.inject.Provider threadsStoreProvider) {
        return new PresenterProvider(feedPresenterProvider, syncSettingsProvider, threadRepositoryProvider, serviceLocatorProvider, threadsStoreProvider);
    }
}
