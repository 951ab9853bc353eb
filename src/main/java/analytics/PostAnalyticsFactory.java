package analytics;

/**
 * Each get() wraps whatever Analytics the provider returns in a new PostAnalytics.
 */
public final class PostAnalyticsFactory implements qd.e_2<PostAnalytics> {

    private final um.a_2<Analytics> analyticsProvider;

    public PostAnalyticsFactory(um.a_2<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PostAnalytics get() {
        return newInstance(analyticsProvider.get());
    }

    public static PostAnalyticsFactory create(um.a_2<Analytics> analyticsProvider) {
        return new PostAnalyticsFactory(analyticsProvider);
    }

    public static PostAnalytics newInstance(Analytics analytics) {
        return new PostAnalytics(analytics);
    }
}
