/*
 * Dagger factory that creates a new ThreadPrefsImpl on each get from the provided Application.
 * provide builds one directly for callers that already hold the Application.
 */
package app.prefs;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadPrefsFactory implements Factory<ThreadPrefsImpl> {
  private final Provider<Application> applicationProvider;

  public ThreadPrefsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ThreadPrefsImpl get() {
    return provide(applicationProvider.get());
  }

  public static ThreadPrefsFactory create(
      Provider<Application> applicationProvider) {
    return new ThreadPrefsFactory(applicationProvider);
  }

  public static ThreadPrefsImpl provide(Application application) {
    return new ThreadPrefsImpl(application);
  }
}
