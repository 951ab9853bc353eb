/*
 * Dagger factory for PermissionChecker. Each get() call takes the Application from the provider
 * and builds a new checker; nothing is cached here.
 */
package app.locale;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PermissionCheckerFactory implements Factory<PermissionChecker> {
  private final Provider<Application> appProvider;

  public PermissionCheckerFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PermissionChecker get() {
    return newInstance(appProvider.get());
  }

  public static PermissionCheckerFactory create(Provider<Application> appProvider) {
    return new PermissionCheckerFactory(appProvider);
  }

  /**
   * Builds directly from an Application, with no provider involved.
   */
  public static PermissionChecker newInstance(Application app) {
    return new PermissionChecker(app);
  }
}
