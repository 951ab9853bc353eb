/*
 * Supplies an ApplicationCache built from the Application provider's current value.
 */
package app.module;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationCacheFactory implements Factory {
  private final Provider applicationProvider;

  public ApplicationCacheFactory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationCache get() {
    // Creates a new ApplicationCache on every call rather than reusing one. The provider must
    // yield an Application, or the cast throws.
    return provide((Application) applicationProvider.get());
  }

  public static ApplicationCacheFactory create(Provider applicationProvider) {
    return new ApplicationCacheFactory(applicationProvider);
  }

  public static ApplicationCache provide(Application application) {
    return new ApplicationCache(application);
  }
}
