/*
 * Dagger factory that turns an Analytics provider into ThreadScreenAnalytics instances.
 */
package analytics;

public final class ThreadScreenAnalyticsFactory implements dagger.internal.Factory<ThreadScreenAnalytics> {

    private final javax.inject.Provider<Analytics> analyticsProvider;

    public ThreadScreenAnalyticsFactory(javax.inject.Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ThreadScreenAnalytics get() {
        // Each invocation asks the provider again and wraps the result in a new
        // ThreadScreenAnalytics.
        return newInstance(analyticsProvider.get());
    }

    public static ThreadScreenAnalyticsFactory create(javax.inject.Provider<Analytics> analyticsProvider) {
        return new ThreadScreenAnalyticsFactory(analyticsProvider);
    }

    /**
     * Static shortcut that wraps an Analytics directly, with no provider lookup.
     */
    public static ThreadScreenAnalytics newInstance(Analytics analytics) {
        return new ThreadScreenAnalytics(analytics);
    }
}
