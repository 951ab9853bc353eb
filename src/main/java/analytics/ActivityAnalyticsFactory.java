/*
 * Dependency-injection factory that builds ActivityAnalytics from a Provider of Analytics.
 */
package analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityAnalyticsFactory implements Factory {
  private final Provider provider;

  public ActivityAnalyticsFactory(Provider provider) {
    this.provider = provider;
  }

  public static ActivityAnalyticsFactory create(Provider provider) {
    return new ActivityAnalyticsFactory(provider);
  }

  public static ActivityAnalytics newInstance(Analytics analytics) {
    return new ActivityAnalytics(analytics);
  }

  @Override // javax.inject.Provider
  public ActivityAnalytics get() {
    // Each call asks the provider again and constructs a new ActivityAnalytics, casting the
    // provided object to Analytics.
    return newInstance((Analytics) this.provider.get());
  }
}
