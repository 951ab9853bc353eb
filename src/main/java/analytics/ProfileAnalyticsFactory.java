package analytics;

/**
 * Each get() wraps the provided Analytics in a new ProfileAnalytics.
 */
public final class ProfileAnalyticsFactory implements qd.e_2<ProfileAnalytics> {

    private final um.a_2<Analytics> analyticsProvider;

    public ProfileAnalyticsFactory(um.a_2<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ProfileAnalytics get() {
        return newInstance(analyticsProvider.get());
    }

    public static ProfileAnalyticsFactory create(um.a_2<Analytics> analyticsProvider) {
        return new ProfileAnalyticsFactory(analyticsProvider);
    }

    public static ProfileAnalytics newInstance(Analytics analytics) {
        return new ProfileAnalytics(analytics);
    }
}
