/*
 * Dagger factory that builds a MediaAnalytics around whatever Analytics the injected provider
 * returns. get() asks the provider on every call, and newInstance only runs the constructor, which
 * rejects a null tracker.
 */
package analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaAnalyticsFactory implements Factory<MediaAnalytics> {
  private final Provider<Analytics> provider;

  public MediaAnalyticsFactory(Provider<Analytics> provider) {
    this.provider = provider;
  }

  @Override
  public MediaAnalytics get() {
    return newInstance(provider.get());
  }

  public static MediaAnalyticsFactory create(Provider<Analytics> provider) {
    return new MediaAnalyticsFactory(provider);
  }

  public static MediaAnalytics newInstance(Analytics analytics) {
    return new MediaAnalytics(analytics);
  }
}
