/*
 * Dagger factory that makes a BrowserAnalytics from an Analytics provider.
 */
package analytics;

public final class BrowserAnalyticsFactory implements dagger.internal.Factory<BrowserAnalytics> {

    private final javax.inject.Provider<Analytics> analyticsProvider;

    public BrowserAnalyticsFactory(javax.inject.Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public BrowserAnalytics get() {
        // Resolves the provider on every call and constructs a new BrowserAnalytics each time.
        return newInstance(analyticsProvider.get());
    }

    public static BrowserAnalyticsFactory create(javax.inject.Provider<Analytics> analyticsProvider) {
        return new BrowserAnalyticsFactory(analyticsProvider);
    }

    /**
     * Builds one directly from a given Analytics, bypassing the provider.
     */
    public static BrowserAnalytics newInstance(Analytics analytics) {
        return new BrowserAnalytics(analytics);
    }
}
