/*
 * Creates a FeedCoordinator from a thread id, a ThreadSyncManager, the sync settings store and
 * analytics, each taken from its provider when get runs. create wraps the constructor, and
 * newInstance builds the coordinator from plain values. The factory keeps no coordinator, so
 * memoizing is the caller's job; DaggerAppComponent does it by wrapping this factory in
 * DoubleCheck.
 */
package pritenex;

import analytics.Analytics;

import app.feed2.ThreadSyncManager;
import app.prefs.SyncSettingsStore;

import dagger.internal.Factory;

public final class CoreConfigFactory implements Factory<FeedCoordinator> {
    private final javax.inject.Provider<SyncSettingsStore> syncSettingsStoreProvider;

    private final javax.inject.Provider<ThreadSyncManager> threadSyncManagerProvider;

    private final javax.inject.Provider<Long> idProvider;

    private final javax.inject.Provider<Analytics> analyticsProvider;

    public CoreConfigFactory(
        javax.inject.Provider<Long> idProvider,
        javax.inject.Provider<ThreadSyncManager> threadSyncManagerProvider,
        javax.inject.Provider<SyncSettingsStore> syncSettingsStoreProvider,
        javax.inject.Provider<Analytics> analyticsProvider
    ) {

        this.idProvider = idProvider;
        this.threadSyncManagerProvider = threadSyncManagerProvider;
        this.syncSettingsStoreProvider = syncSettingsStoreProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static CoreConfigFactory create(
        javax.inject.Provider<Long> idProvider,
        javax.inject.Provider<ThreadSyncManager> threadSyncManagerProvider,
        javax.inject.Provider<SyncSettingsStore> syncSettingsStoreProvider,
        javax.inject.Provider<Analytics> analyticsProvider
    ) {
        return new CoreConfigFactory(idProvider, threadSyncManagerProvider, syncSettingsStoreProvider, analyticsProvider);
    }

    public static FeedCoordinator newInstance(long threadId, ThreadSyncManager threadSyncManager, SyncSettingsStore syncSettingsStore, Analytics analytics) {
        return new FeedCoordinator(threadId, threadSyncManager, syncSettingsStore, analytics);
    }

    @Override
    public FeedCoordinator get() {
        // The Long from idProvider is unboxed to long for newInstance, so a null id from that
        // provider would throw NullPointerException here.
        return newInstance(
            idProvider.get(),
            threadSyncManagerProvider.get(),
            syncSettingsStoreProvider.get(),
            analyticsProvider.get()
        );
    }
}
