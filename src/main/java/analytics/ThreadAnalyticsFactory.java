/*
 * Dependency-injection factory that constructs ThreadAnalytics from the Analytics its provider
 * supplies.
 */
package analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThreadAnalyticsFactory implements Factory {
  private final Provider provider;

  public ThreadAnalyticsFactory(Provider provider) {
    this.provider = provider;
  }

  public static ThreadAnalyticsFactory create(Provider provider) {
    return new ThreadAnalyticsFactory(provider);
  }

  public static ThreadAnalytics newInstance(Analytics analytics) {
    return new ThreadAnalytics(analytics);
  }

  @Override // javax.inject.Provider
  public ThreadAnalytics get() {
    // Builds a new ThreadAnalytics on every call, casting the provider result to Analytics.
    return newInstance((Analytics) this.provider.get());
  }
}
