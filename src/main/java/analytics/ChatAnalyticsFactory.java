/*
 * Dependency-injection factory that constructs ChatAnalytics around the Analytics its provider
 * returns.
 */
package analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatAnalyticsFactory implements Factory {
  private final Provider provider;

  public ChatAnalyticsFactory(Provider provider) {
    this.provider = provider;
  }

  public static ChatAnalyticsFactory create(Provider provider) {
    return new ChatAnalyticsFactory(provider);
  }

  public static ChatAnalytics newInstance(Analytics analytics) {
    return new ChatAnalytics(analytics);
  }

  @Override // javax.inject.Provider
  public ChatAnalytics get() {
    // Builds a new ChatAnalytics on every call; the provider's result is cast to Analytics.
    return newInstance((Analytics) this.provider.get());
  }
}
