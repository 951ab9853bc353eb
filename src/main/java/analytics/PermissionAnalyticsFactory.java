/*
 * Dependency-injection factory that builds PermissionAnalytics around the Analytics returned by
 * its provider.
 */
package analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PermissionAnalyticsFactory implements Factory {
  private final Provider provider;

  public PermissionAnalyticsFactory(Provider provider) {
    this.provider = provider;
  }

  public static PermissionAnalyticsFactory create(Provider provider) {
    return new PermissionAnalyticsFactory(provider);
  }

  public static PermissionAnalytics newInstance(Analytics analytics) {
    return new PermissionAnalytics(analytics);
  }

  @Override // javax.inject.Provider
  public PermissionAnalytics get() {
    // Each call constructs a new PermissionAnalytics; the provider result is cast to Analytics.
    return newInstance((Analytics) this.provider.get());
  }
}
