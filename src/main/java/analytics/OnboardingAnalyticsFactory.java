/*
 * Dependency-injection factory that constructs OnboardingAnalytics from the Analytics supplied by
 * its provider.
 */
package analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingAnalyticsFactory implements Factory {
  private final Provider provider;

  public OnboardingAnalyticsFactory(Provider provider) {
    this.provider = provider;
  }

  public static OnboardingAnalyticsFactory create(Provider provider) {
    return new OnboardingAnalyticsFactory(provider);
  }

  public static OnboardingAnalytics newInstance(Analytics analytics) {
    return new OnboardingAnalytics(analytics);
  }

  @Override // javax.inject.Provider
  public OnboardingAnalytics get() {
    // A new OnboardingAnalytics is built on each call, with the provider result cast to Analytics.
    return newInstance((Analytics) this.provider.get());
  }
}
