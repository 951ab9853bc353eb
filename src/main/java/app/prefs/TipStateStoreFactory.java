/*
 * Dagger factory that creates a new TipStateStoreImpl on each get from the provided Application.
 * provide builds one directly for callers that already hold the Application.
 */
package app.prefs;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipStateStoreFactory implements Factory<TipStateStoreImpl> {
  private final Provider<Application> applicationProvider;

  public TipStateStoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TipStateStoreImpl get() {
    return provide(applicationProvider.get());
  }

  public static TipStateStoreFactory create(
      Provider<Application> applicationProvider) {
    return new TipStateStoreFactory(applicationProvider);
  }

  public static TipStateStoreImpl provide(Application application) {
    return new TipStateStoreImpl(application);
  }
}
