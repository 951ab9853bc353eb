package analytics;

/**
 * Each get() wraps the provided Analytics in a new BrowserAnalytics.
 */
public final class BrowserAnalyticsFactory implements qd.e_2<BrowserAnalytics> {

    private final um.a_2<Analytics> analyticsProvider;

    public BrowserAnalyticsFactory(um.a_2<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public BrowserAnalytics get() {
        return newInstance(analyticsProvider.get());
    }

    public static BrowserAnalyticsFactory create(um.a_2<Analytics> analyticsProvider) {
        return new BrowserAnalyticsFactory(analyticsProvider);
    }

    public static BrowserAnalytics newInstance(Analytics analytics) {
        return new BrowserAnalytics(analytics);
    }
}
