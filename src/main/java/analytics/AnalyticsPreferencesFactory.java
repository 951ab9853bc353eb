/*
 * Dagger factory that builds an AnalyticsPreferences from the Application supplied by a provider.
 */
package analytics;

import android.app.Application;

public final class AnalyticsPreferencesFactory implements dagger.internal.Factory<AnalyticsPreferences> {

    private final javax.inject.Provider<Application> applicationProvider;

    public AnalyticsPreferencesFactory(javax.inject.Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AnalyticsPreferences get() {
        // Each call resolves the provider again and returns a fresh instance, so no caching
        // happens here.
        return newInstance(applicationProvider.get());
    }

    public static AnalyticsPreferencesFactory create(javax.inject.Provider<Application> applicationProvider) {
        return new AnalyticsPreferencesFactory(applicationProvider);
    }

    /**
     * Static path for building the object directly, without a provider.
     */
    public static AnalyticsPreferences newInstance(Application application) {
        return new AnalyticsPreferences(application);
    }
}
