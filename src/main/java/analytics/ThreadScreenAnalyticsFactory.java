package analytics;

/**
 * Each get() wraps the provided Analytics in a new ThreadScreenAnalytics.
 */
public final class ThreadScreenAnalyticsFactory implements qd.e_2<ThreadScreenAnalytics> {

    private final um.a_2<Analytics> analyticsProvider;

    public ThreadScreenAnalyticsFactory(um.a_2<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ThreadScreenAnalytics get() {
        return newInstance(analyticsProvider.get());
    }

    public static ThreadScreenAnalyticsFactory create(um.a_2<Analytics> analyticsProvider) {
        return new ThreadScreenAnalyticsFactory(analyticsProvider);
    }

    public static ThreadScreenAnalytics newInstance(Analytics analytics) {
        return new ThreadScreenAnalytics(analytics);
    }
}
