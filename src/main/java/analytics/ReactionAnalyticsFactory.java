package analytics;

/**
 * Each get() wraps the provided Analytics in a new ReactionAnalytics.
 */
public final class ReactionAnalyticsFactory implements qd.e_2<ReactionAnalytics> {

    private final um.a_2<Analytics> analyticsProvider;

    public ReactionAnalyticsFactory(um.a_2<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ReactionAnalytics get() {
        return newInstance(analyticsProvider.get());
    }

    public static ReactionAnalyticsFactory create(um.a_2<Analytics> analyticsProvider) {
        return new ReactionAnalyticsFactory(analyticsProvider);
    }

    public static ReactionAnalytics newInstance(Analytics analytics) {
        return new ReactionAnalytics(analytics);
    }
}
