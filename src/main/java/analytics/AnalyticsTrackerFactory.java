package analytics;

/**
 * Each get() builds a new CompositeAnalytics from a primary sink, a fallback sink and the
 * preferences. Sharing across calls depends only on what the providers return.
 */
public final class AnalyticsTrackerFactory implements qd.e_2<CompositeAnalytics> {

    private final um.a_2<AnalyticsSink> sinkProvider;
    private final um.a_2<AnalyticsSink> fallbackSinkProvider;
    private final um.a_2<AnalyticsPreferences> preferencesProvider;

    public AnalyticsTrackerFactory(
            um.a_2<AnalyticsSink> sinkProvider,
            um.a_2<AnalyticsSink> fallbackSinkProvider,
            um.a_2<AnalyticsPreferences> preferencesProvider) {
        this.sinkProvider = sinkProvider;
        this.fallbackSinkProvider = fallbackSinkProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public CompositeAnalytics get() {
        // Both sinks have the same type, so swapping the first two providers still compiles and
        // silently reverses their roles.
        return newInstance(sinkProvider.get(), fallbackSinkProvider.get(), preferencesProvider.get());
    }

    public static AnalyticsTrackerFactory create(
            um.a_2<AnalyticsSink> sinkProvider,
            um.a_2<AnalyticsSink> fallbackSinkProvider,
            um.a_2<AnalyticsPreferences> preferencesProvider) {
        return new AnalyticsTrackerFactory(sinkProvider, fallbackSinkProvider, preferencesProvider);
    }

    public static CompositeAnalytics newInstance(
            AnalyticsSink sink,
            AnalyticsSink fallbackSink,
            AnalyticsPreferences preferences) {
        return new CompositeAnalytics(sink, fallbackSink, preferences);
    }
}
