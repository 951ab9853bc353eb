/*
 * Dagger factory for FeatureFlags. get takes the application from its provider and passes it to
 * provide, which builds a new instance on every call.
 */
package app.locale;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the FeatureFlags foreground tracker from the application.
 */
public final class FeatureFlagsFactory implements Factory<FeatureFlags> {
  private final Provider<Application> applicationProvider;

  public FeatureFlagsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeatureFlags get() {
    return provide(applicationProvider.get());
  }

  public static FeatureFlagsFactory create(Provider<Application> applicationProvider) {
    return new FeatureFlagsFactory(applicationProvider);
  }

  /**
   * Each call makes a FeatureFlags that registers its own activity lifecycle callbacks on the
   * application.
   */
  public static FeatureFlags provide(Application application) {
    return new FeatureFlags(application);
  }
}
