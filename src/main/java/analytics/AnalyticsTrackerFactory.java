/*
 * Dagger factory that builds a CompositeAnalytics from two AnalyticsSink providers and an
 * AnalyticsPreferences provider. Both sinks share one type, so they are told apart only by
 * argument position. The constructor, create and newInstance all keep the order sink, then
 * fallback sink, then preferences.
 */
package analytics;

public final class AnalyticsTrackerFactory implements dagger.internal.Factory<CompositeAnalytics> {

    private final javax.inject.Provider<AnalyticsSink> sinkProvider;
    private final javax.inject.Provider<AnalyticsSink> fallbackSinkProvider;
    private final javax.inject.Provider<AnalyticsPreferences> preferencesProvider;

    public AnalyticsTrackerFactory(
            javax.inject.Provider<AnalyticsSink> sinkProvider,
            javax.inject.Provider<AnalyticsSink> fallbackSinkProvider,
            javax.inject.Provider<AnalyticsPreferences> preferencesProvider) {
        this.sinkProvider = sinkProvider;
        this.fallbackSinkProvider = fallbackSinkProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public CompositeAnalytics get() {
        // Swapping the first two arguments compiles without error but hands each sink the other's
        // role, so this order must match newInstance.
        return newInstance(sinkProvider.get(), fallbackSinkProvider.get(), preferencesProvider.get());
    }

    public static AnalyticsTrackerFactory create(
            javax.inject.Provider<AnalyticsSink> sinkProvider,
            javax.inject.Provider<AnalyticsSink> fallbackSinkProvider,
            javax.inject.Provider<AnalyticsPreferences> preferencesProvider) {
        return new AnalyticsTrackerFactory(sinkProvider, fallbackSinkProvider, preferencesProvider);
    }

    public static CompositeAnalytics newInstance(
            AnalyticsSink sink,
            AnalyticsSink fallbackSink,
            AnalyticsPreferences preferences) {
        return new CompositeAnalytics(sink, fallbackSink, preferences);
    }
}
