/*
 * Dagger factory producing a PostAnalytics around an Analytics provider.
 */
package analytics;

public final class PostAnalyticsFactory implements dagger.internal.Factory<PostAnalytics> {

    private final javax.inject.Provider<Analytics> analyticsProvider;

    public PostAnalyticsFactory(javax.inject.Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PostAnalytics get() {
        // Each call fetches from the provider and builds a new PostAnalytics.
        return newInstance(analyticsProvider.get());
    }

    public static PostAnalyticsFactory create(javax.inject.Provider<Analytics> analyticsProvider) {
        return new PostAnalyticsFactory(analyticsProvider);
    }

    /**
     * Direct construction from an Analytics instance, with no provider involved.
     */
    public static PostAnalytics newInstance(Analytics analytics) {
        return new PostAnalytics(analytics);
    }
}
