/*
 * Dagger factory for ResourceProvider. Each get() call takes the Application from the provider and
 * returns a new ResourceProvider; no instance is kept between calls.
 */
package app.locale;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ResourceProviderFactory implements Factory<ResourceProvider> {
  private final Provider<Application> applicationProvider;

  public ResourceProviderFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResourceProvider get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Wraps the given provider; the provider is read only when get() is called.
   */
  public static ResourceProviderFactory create(Provider<Application> applicationProvider) {
    return new ResourceProviderFactory(applicationProvider);
  }

  public static ResourceProvider newInstance(Application application) {
    return new ResourceProvider(application);
  }
}
