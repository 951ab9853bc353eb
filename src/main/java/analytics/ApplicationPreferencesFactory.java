/*
 * Dagger factory for FirebaseAnalyticsSink. get() asks both injected providers for an Application
 * and an AnalyticsPreferences and hands them to newInstance, which only calls the constructor.
 * create only wraps the factory constructor.
 */
package analytics;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationPreferencesFactory implements Factory<FirebaseAnalyticsSink> {
  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsPreferences> preferencesProvider;

  public ApplicationPreferencesFactory(Provider<Application> applicationProvider,
      Provider<AnalyticsPreferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FirebaseAnalyticsSink get() {
    // The application is fetched before the preferences, matching the constructor's parameter
    // order, and each call builds a new sink.
    return newInstance(applicationProvider.get(), preferencesProvider.get());
  }

  public static ApplicationPreferencesFactory create(
      Provider<Application> applicationProvider,
      Provider<AnalyticsPreferences> preferencesProvider) {
    return new ApplicationPreferencesFactory(applicationProvider, preferencesProvider);
  }

  public static FirebaseAnalyticsSink newInstance(Application application,
      AnalyticsPreferences preferences) {
    return new FirebaseAnalyticsSink(application, preferences);
  }
}
