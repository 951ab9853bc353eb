package analytics;

import android.app.Application;

/**
 * Each get() creates a new AnalyticsPreferences. All instances read the same named preferences
 * file.
 */
public final class AnalyticsPreferencesFactory implements qd.e_2<AnalyticsPreferences> {

    private final um.a_2<Application> applicationProvider;

    public AnalyticsPreferencesFactory(um.a_2<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AnalyticsPreferences get() {
        return newInstance(applicationProvider.get());
    }

    public static AnalyticsPreferencesFactory create(um.a_2<Application> applicationProvider) {
        return new AnalyticsPreferencesFactory(applicationProvider);
    }

    public static AnalyticsPreferences newInstance(Application application) {
        return new AnalyticsPreferences(application);
    }
}
