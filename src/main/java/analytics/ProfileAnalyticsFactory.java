/*
 * Dagger factory that wraps an Analytics provider to produce ProfileAnalytics.
 */
package analytics;

public final class ProfileAnalyticsFactory implements dagger.internal.Factory<ProfileAnalytics> {

    private final javax.inject.Provider<Analytics> analyticsProvider;

    public ProfileAnalyticsFactory(javax.inject.Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ProfileAnalytics get() {
        // Pulls from the provider on each call and returns a new ProfileAnalytics every time.
        return newInstance(analyticsProvider.get());
    }

    public static ProfileAnalyticsFactory create(javax.inject.Provider<Analytics> analyticsProvider) {
        return new ProfileAnalyticsFactory(analyticsProvider);
    }

    /**
     * Builds a ProfileAnalytics straight from an Analytics instance, skipping the provider.
     */
    public static ProfileAnalytics newInstance(Analytics analytics) {
        return new ProfileAnalytics(analytics);
    }
}
