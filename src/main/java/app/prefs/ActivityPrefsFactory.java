/*
 * Dagger factory that creates a new ActivityPrefsImpl on every get, taking the Application from
 * its provider at that moment. The static provide method builds one directly when the Application
 * is already at hand.
 */
package app.prefs;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPrefsFactory implements Factory<ActivityPrefsImpl> {
  private final Provider<Application> applicationProvider;

  public ActivityPrefsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityPrefsImpl get() {
    return provide(applicationProvider.get());
  }

  public static ActivityPrefsFactory create(
      Provider<Application> applicationProvider) {
    return new ActivityPrefsFactory(applicationProvider);
  }

  public static ActivityPrefsImpl provide(Application application) {
    return new ActivityPrefsImpl(application);
  }
}
