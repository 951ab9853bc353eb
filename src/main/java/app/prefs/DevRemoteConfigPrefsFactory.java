/*
 * Dagger factory that creates a new DevRemoteConfigPrefs on each get from the provided
 * Application. provide builds one directly for callers that already hold the Application.
 */
package app.prefs;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevRemoteConfigPrefsFactory implements Factory<DevRemoteConfigPrefs> {
  private final Provider<Application> applicationProvider;

  public DevRemoteConfigPrefsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DevRemoteConfigPrefs get() {
    return provide(applicationProvider.get());
  }

  public static DevRemoteConfigPrefsFactory create(
      Provider<Application> applicationProvider) {
    return new DevRemoteConfigPrefsFactory(applicationProvider);
  }

  public static DevRemoteConfigPrefs provide(Application application) {
    return new DevRemoteConfigPrefs(application);
  }
}
