/*
 * Stores three raw providers and builds a ThreadRepository from them only when get() is called;
 * newInstance takes finished dependencies directly.
 */
package app.feed;

import analytics.Analytics;
import analytics.ThreadScreenAnalytics;

import app.remote.ThreadFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ThreadRepository.
 */
public final class ThreadRepositoryFactory implements Factory {
    private final Provider threadApiProvider;
    private final Provider threadAndFeedAnalyticsProvider;
    private final Provider analyticsProvider;

    public ThreadRepositoryFactory(Provider threadApiProvider, Provider threadAndFeedAnalyticsProvider, Provider analyticsProvider) {
        this.threadApiProvider = threadApiProvider;
        this.threadAndFeedAnalyticsProvider = threadAndFeedAnalyticsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ThreadRepositoryFactory create(Provider threadApiProvider, Provider threadAndFeedAnalyticsProvider, Provider analyticsProvider) {
        return new ThreadRepositoryFactory(threadApiProvider, threadAndFeedAnalyticsProvider, analyticsProvider);
    }

    /**
     * The argument order must match ThreadRepository's constructor.
     */
    public static ThreadRepository newInstance(ThreadFacade threadApi, ThreadScreenAnalytics threadAndFeedAnalytics, Analytics analytics) {
        return new ThreadRepository(threadApi, threadAndFeedAnalytics, analytics);
    }

    @Override
    public ThreadRepository get() {
        // Asks each provider once per call and casts the results to ThreadFacade,
        // ThreadScreenAnalytics and Analytics in constructor order. A provider that yields another
        // type fails here with a ClassCastException.
        return newInstance((ThreadFacade) this.threadApiProvider.get(), (ThreadScreenAnalytics) this.threadAndFeedAnalyticsProvider.get(), (Analytics) this.analyticsProvider.get());
    }
}
