/*
 * Dagger factory that creates ReactionAnalytics from an Analytics provider.
 */
package analytics;

public final class ReactionAnalyticsFactory implements dagger.internal.Factory<ReactionAnalytics> {

    private final javax.inject.Provider<Analytics> analyticsProvider;

    public ReactionAnalyticsFactory(javax.inject.Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ReactionAnalytics get() {
        // Every call resolves the provider anew and constructs a separate ReactionAnalytics.
        return newInstance(analyticsProvider.get());
    }

    public static ReactionAnalyticsFactory create(javax.inject.Provider<Analytics> analyticsProvider) {
        return new ReactionAnalyticsFactory(analyticsProvider);
    }

    /**
     * Constructs a ReactionAnalytics directly from a supplied Analytics, without a provider.
     */
    public static ReactionAnalytics newInstance(Analytics analytics) {
        return new ReactionAnalytics(analytics);
    }
}
