/*
 * Dagger factory that builds a new VideoPreferences on each get, pulling the Application and the
 * ConnectivityReceiver from their providers at that moment.
 */
package app.prefs;

import android.app.Application;

import app.provider.ConnectivityReceiver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationDependencyFactory implements Factory<VideoPreferences> {
  private final Provider<Application> applicationProvider;

  /**
   * Despite its name, this provider supplies the ConnectivityReceiver passed as VideoPreferences'
   * second constructor argument.
   */
  private final Provider<ConnectivityReceiver> settingsProvider;

  public ApplicationDependencyFactory(Provider<Application> applicationProvider,
      Provider<ConnectivityReceiver> settingsProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public VideoPreferences get() {
    return provide(applicationProvider.get(), settingsProvider.get());
  }

  public static ApplicationDependencyFactory create(
      Provider<Application> applicationProvider, Provider<ConnectivityReceiver> settingsProvider) {
    return new ApplicationDependencyFactory(applicationProvider, settingsProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it is also the one get uses.
   */
  public static VideoPreferences provide(Application application, ConnectivityReceiver connectivityReceiver) {
    return new VideoPreferences(application, connectivityReceiver);
  }
}
