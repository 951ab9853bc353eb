/*
 * Dependency-injection factory for AmplitudeTracker, holding one Provider for the Application and
 * one for AnalyticsPreferences.
 */
package analytics;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AmplitudeTrackerFactory implements Factory {
  private final Provider appProvider;
  private final Provider preferencesProvider;

  /**
   * The first provider must supply the Application and the second the AnalyticsPreferences,
   * because get casts them in that order.
   */
  public AmplitudeTrackerFactory(Provider provider, Provider provider2) {
    this.appProvider = provider;
    this.preferencesProvider = provider2;
  }

  public static AmplitudeTrackerFactory create(Provider provider, Provider provider2) {
    return new AmplitudeTrackerFactory(provider, provider2);
  }

  public static AmplitudeTracker newInstance(Application application, AnalyticsPreferences analyticsPreferences) {
    return new AmplitudeTracker(application, analyticsPreferences);
  }

  @Override // javax.inject.Provider
  public AmplitudeTracker get() {
    // Each call constructs a new tracker, which re-runs the Amplitude initialization and property
    // push in its constructor.
    return newInstance((Application) this.appProvider.get(), (AnalyticsPreferences) this.preferencesProvider.get());
  }
}
