/*
 * Supplies the Settings returned by the module's provideDeviceInfo, calling the module on each
 * get() and throwing NullPointerException on a null result.
 */
package app.di3;

import app.device.Settings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import telvirix.hello.AppModule;

public final class NetworkFactory implements Factory<Settings> {
  private final AppModule component;

  public NetworkFactory(AppModule component) {
    this.component = component;
  }

  public static NetworkFactory create(AppModule component) {
    return new NetworkFactory(component);
  }

  /**
   * Can be used directly when only the module is available.
   */
  public static Settings provideNetwork(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideDeviceInfo());
  }

  @Override
  public Settings get() {
    return provideNetwork(component);
  }
}
