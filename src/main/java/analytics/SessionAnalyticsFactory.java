/*
 * Dagger factory for SessionAnalytics. get() pulls an Analytics and an AnalyticsPreferences from
 * the two injected providers, in constructor order, and builds a new instance on every call.
 * create and newInstance are static shortcuts that only call the matching constructors.
 */
package analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionAnalyticsFactory implements Factory<SessionAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticsPreferences> preferencesProvider;

  public SessionAnalyticsFactory(Provider<Analytics> analyticsProvider,
      Provider<AnalyticsPreferences> preferencesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SessionAnalytics get() {
    return newInstance(analyticsProvider.get(), preferencesProvider.get());
  }

  public static SessionAnalyticsFactory create(Provider<Analytics> analyticsProvider,
      Provider<AnalyticsPreferences> preferencesProvider) {
    return new SessionAnalyticsFactory(analyticsProvider, preferencesProvider);
  }

  public static SessionAnalytics newInstance(Analytics analytics,
      AnalyticsPreferences preferences) {
    return new SessionAnalytics(analytics, preferences);
  }
}
