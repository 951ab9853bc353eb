package app;

import app.feed.FeedPresenter;
import app.feed.ThreadRepository;
import app.prefs.SyncSettingsStore;
import app.remote.ServiceLocator;
import threads.ThreadsStore;

/**
 * Factory provider for PriteNexCoordinator.
 */
public final class PresenterProvider implements qd.e_2 {
    /**
     * Each field is read afresh on every get(), so nothing is cached here.
     */
    private final um.a_2 feedPresenterProvider;
    private final um.a_2 syncSettingsProvider;
    private final um.a_2 threadRepositoryProvider;
    private final um.a_2 serviceLocatorProvider;
    private final um.a_2 threadsStoreProvider;

    public PresenterProvider(um.a_2 feedPresenterProvider, um.a_2 syncSettingsProvider, um.a_2 threadRepositoryProvider, um.a_2 serviceLocatorProvider, um.a_2 threadsStoreProvider) {
        this.feedPresenterProvider = feedPresenterProvider;
        this.syncSettingsProvider = syncSettingsProvider;
        this.threadRepositoryProvider = threadRepositoryProvider;
        this.serviceLocatorProvider = serviceLocatorProvider;
        this.threadsStoreProvider = threadsStoreProvider;
    }

    @Override
    public PriteNexCoordinator get() {
        // Arguments go in constructor order; a provider that yields the wrong type fails here with
        // ClassCastException.
        return createPresenter(
            (FeedPresenter) feedPresenterProvider.get(),
            (SyncSettingsStore) syncSettingsProvider.get(),
            (ThreadRepository) threadRepositoryProvider.get(),
            (ServiceLocator) serviceLocatorProvider.get(),
            (ThreadsStore) threadsStoreProvider.get()
        );
    }

    /**
     * Static so a coordinator can be built directly from ready instances, without providers.
     */
    public static PriteNexCoordinator createPresenter(FeedPresenter feedPresenter, SyncSettingsStore syncSettings, ThreadRepository threadRepository, ServiceLocator serviceLocator, ThreadsStore threadsStore) {
        return new PriteNexCoordinator(feedPresenter, syncSettings, threadRepository, serviceLocator, threadsStore);
    }

    /**
     * Equivalent to the constructor; the order of the five providers must match get().
     */
    public static PresenterProvider create(um.a_2 feedPresenterProvider, um.a_2 syncSettingsProvider, um.a_2 threadRepositoryProvider, um.a_2 serviceLocatorProvider, um.a_2 threadsStoreProvider) {
        return new PresenterProvider(feedPresenterProvider, syncSettingsProvider, threadRepositoryProvider, serviceLocatorProvider, threadsStoreProvider);
    }
}
