/*
 * Dagger factory that creates a new PostPrefsImpl on each get from the provided Application.
 * provide builds one directly for callers that already hold the Application.
 */
package app.prefs;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPrefsFactory implements Factory<PostPrefsImpl> {
  private final Provider<Application> applicationProvider;

  public PostPrefsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PostPrefsImpl get() {
    return provide(applicationProvider.get());
  }

  public static PostPrefsFactory create(
      Provider<Application> applicationProvider) {
    return new PostPrefsFactory(applicationProvider);
  }

  public static PostPrefsImpl provide(Application application) {
    return new PostPrefsImpl(application);
  }
}
