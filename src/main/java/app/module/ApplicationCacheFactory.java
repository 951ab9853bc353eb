package app.module;

import android.app.Application;

import qd.e_2;

import um.a_2;

/**
 * Each call to get builds a new ApplicationCache; nothing is kept between calls.
 */
public final class ApplicationCacheFactory implements e_2 {
  private final a_2 applicationProvider;

  public ApplicationCacheFactory(a_2 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationCache get() {
    // This cast throws ClassCastException if the provider yields anything other than an
    // Application.
    return provide((Application) applicationProvider.get());
  }

  public static ApplicationCacheFactory create(a_2 applicationProvider) {
    return new ApplicationCacheFactory(applicationProvider);
  }

  public static ApplicationCache provide(Application application) {
    return new ApplicationCache(application);
  }
}
