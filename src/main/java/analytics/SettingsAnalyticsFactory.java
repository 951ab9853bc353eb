/*
 * Dagger factory that supplies SettingsAnalytics built on an Analytics provider.
 */
package analytics;

public final class SettingsAnalyticsFactory implements dagger.internal.Factory<SettingsAnalytics> {

    private final javax.inject.Provider<Analytics> analyticsProvider;

    public SettingsAnalyticsFactory(javax.inject.Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public SettingsAnalytics get() {
        // Resolves the provider each time and hands back a newly built SettingsAnalytics.
        return newInstance(analyticsProvider.get());
    }

    public static SettingsAnalyticsFactory create(javax.inject.Provider<Analytics> analyticsProvider) {
        return new SettingsAnalyticsFactory(analyticsProvider);
    }

    /**
     * Creates a SettingsAnalytics from a given Analytics, with no provider in between.
     */
    public static SettingsAnalytics newInstance(Analytics analytics) {
        return new SettingsAnalytics(analytics);
    }
}
