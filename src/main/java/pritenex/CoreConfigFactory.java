package pritenex;

import analytics.Analytics;

import app.feed2.ThreadSyncManager;
import app.prefs.SyncSettingsStore;

import qd.e_2;

/**
 * Supplies a FeedCoordinator. get reads all four providers again and constructs a new coordinator
 * on every call.
 */
public final class CoreConfigFactory implements e_2<FeedCoordinator> {
    private final um.a_2<SyncSettingsStore> syncSettingsStoreProvider;

    private final um.a_2<ThreadSyncManager> threadSyncManagerProvider;

    private final um.a_2<Long> idProvider;

    private final um.a_2<Analytics> analyticsProvider;

    public CoreConfigFactory(
        um.a_2<Long> idProvider,
        um.a_2<ThreadSyncManager> threadSyncManagerProvider,
        um.a_2<SyncSettingsStore> syncSettingsStoreProvider,
        um.a_2<Analytics> analyticsProvider
    ) {

        this.idProvider = idProvider;
        this.threadSyncManagerProvider = threadSyncManagerProvider;
        this.syncSettingsStoreProvider = syncSettingsStoreProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static CoreConfigFactory create(
        um.a_2<Long> idProvider,
        um.a_2<ThreadSyncManager> threadSyncManagerProvider,
        um.a_2<SyncSettingsStore> syncSettingsStoreProvider,
        um.a_2<Analytics> analyticsProvider
    ) {
        return new CoreConfigFactory(idProvider, threadSyncManagerProvider, syncSettingsStoreProvider, analyticsProvider);
    }

    public static FeedCoordinator newInstance(long threadId, ThreadSyncManager threadSyncManager, SyncSettingsStore syncSettingsStore, Analytics analytics) {
        return new FeedCoordinator(threadId, threadSyncManager, syncSettingsStore, analytics);
    }

    @Override
    public FeedCoordinator get() {
        // The Long from idProvider is unboxed to long at this call, so a null id throws
        // NullPointerException before FeedCoordinator is constructed.
        return newInstance(
            idProvider.get(),
            threadSyncManagerProvider.get(),
            syncSettingsStoreProvider.get(),
            analyticsProvider.get()
        );
    }
}
