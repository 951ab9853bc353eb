/*
 * Dagger factory that creates a new ProfileStoreImpl on each get from the provided Application.
 * provide builds one directly for callers that already hold the Application.
 */
package app.prefs;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileStoreFactory implements Factory<ProfileStoreImpl> {
  private final Provider<Application> applicationProvider;

  public ProfileStoreFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProfileStoreImpl get() {
    return provide(applicationProvider.get());
  }

  public static ProfileStoreFactory create(
      Provider<Application> applicationProvider) {
    return new ProfileStoreFactory(applicationProvider);
  }

  public static ProfileStoreImpl provide(Application application) {
    return new ProfileStoreImpl(application);
  }
}
