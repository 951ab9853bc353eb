/*
 * Holds two raw providers and builds a PinnedFeedSource from a ThreadRepository and
 * ThreadScreenAnalytics each time get() is called.
 */
package app.feed;

import analytics.ThreadScreenAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PinnedFeedSource over the thread repository.
 */
public final class ThreadStoreFactory implements Factory {
    private final Provider pinnedThreadsRepositoryProvider;
    private final Provider threadAndFeedAnalyticsProvider;

    public ThreadStoreFactory(Provider pinnedThreadsRepositoryProvider, Provider threadAndFeedAnalyticsProvider) {
        this.pinnedThreadsRepositoryProvider = pinnedThreadsRepositoryProvider;
        this.threadAndFeedAnalyticsProvider = threadAndFeedAnalyticsProvider;
    }

    public static ThreadStoreFactory create(Provider pinnedThreadsRepositoryProvider, Provider threadAndFeedAnalyticsProvider) {
        return new ThreadStoreFactory(pinnedThreadsRepositoryProvider, threadAndFeedAnalyticsProvider);
    }

    /**
     * Callers that already hold both dependencies can use this without the providers.
     */
    public static PinnedFeedSource newInstance(ThreadRepository pinnedThreadsRepository, ThreadScreenAnalytics threadAndFeedAnalytics) {
        return new PinnedFeedSource(pinnedThreadsRepository, threadAndFeedAnalytics);
    }

    @Override
    public PinnedFeedSource get() {
        // Every call asks both providers again, so each PinnedFeedSource gets whatever repository
        // the provider returns at that moment. A wrong type fails in the cast.
        return newInstance((ThreadRepository) this.pinnedThreadsRepositoryProvider.get(), (ThreadScreenAnalytics) this.threadAndFeedAnalyticsProvider.get());
    }
}
