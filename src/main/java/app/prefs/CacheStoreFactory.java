/*
 * Dagger factory that returns a new FeedPreferences for the Application on each get. create wraps
 * the provider, and provide builds the instance directly.
 */
package app.prefs;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheStoreFactory implements Factory<FeedPreferences> {
  private final Provider<Application> applicationProvider;

  public CacheStoreFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedPreferences get() {
    return provide(applicationProvider.get());
  }

  public static CacheStoreFactory create(
      Provider<Application> applicationProvider) {
    return new CacheStoreFactory(applicationProvider);
  }

  public static FeedPreferences provide(Application application) {
    return new FeedPreferences(application);
  }
}
