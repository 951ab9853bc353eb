package analytics;

/**
 * Each get() wraps the provided Analytics in a new SettingsAnalytics.
 */
public final class SettingsAnalyticsFactory implements qd.e_2<SettingsAnalytics> {

    private final um.a_2<Analytics> analyticsProvider;

    public SettingsAnalyticsFactory(um.a_2<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public SettingsAnalytics get() {
        return newInstance(analyticsProvider.get());
    }

    public static SettingsAnalyticsFactory create(um.a_2<Analytics> analyticsProvider) {
        return new SettingsAnalyticsFactory(analyticsProvider);
    }

    public static SettingsAnalytics newInstance(Analytics analytics) {
        return new SettingsAnalytics(analytics);
    }
}
