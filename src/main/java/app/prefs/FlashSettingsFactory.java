/*
 * Dagger factory that creates a new FlashSettingsImpl on each get from the provided Application.
 * provide builds one directly for callers that already hold the Application.
 */
package app.prefs;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashSettingsFactory implements Factory<FlashSettingsImpl> {
  private final Provider<Application> applicationProvider;

  public FlashSettingsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FlashSettingsImpl get() {
    return provide(applicationProvider.get());
  }

  public static FlashSettingsFactory create(
      Provider<Application> applicationProvider) {
    return new FlashSettingsFactory(applicationProvider);
  }

  public static FlashSettingsImpl provide(Application application) {
    return new FlashSettingsImpl(application);
  }
}
