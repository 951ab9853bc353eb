/*
 * Builds a fresh LogoutManager on each get call by pulling each dependency from its provider and
 * casting it to the expected type. The providers are raw types, so a provider returning the wrong
 * type fails with ClassCastException in get, not at construction. create and newInstance are
 * static entry points with the same argument order as the constructor.
 */
package app.core;

import android.app.Application;

import analytics.Analytics;
import analytics.AnalyticsPreferences;
import app.feed2.PendingLinkStore;
import app.profile.UserProfileSession;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogoutManagerFactory implements Factory {
    private final Provider applicationProvider;
    private final Provider invitationStorageProvider;
    private final Provider profileModelProvider;
    private final Provider fileHelperProvider;
    private final Provider analyticsProvider;
    private final Provider analyticsPreferencesProvider;

    /**
     * The link store comes before the application here, matching LogoutManager's constructor
     * rather than the field order.
     */
    public LogoutManagerFactory(Provider invitationStorageProvider, Provider applicationProvider, Provider profileModelProvider, Provider fileHelperProvider, Provider analyticsProvider, Provider analyticsPreferencesProvider) {
        this.invitationStorageProvider = invitationStorageProvider;
        this.applicationProvider = applicationProvider;
        this.profileModelProvider = profileModelProvider;
        this.fileHelperProvider = fileHelperProvider;
        this.analyticsProvider = analyticsProvider;
        this.analyticsPreferencesProvider = analyticsPreferencesProvider;
    }

    @Override
    public LogoutManager get() {
        // Every provider is asked again on each call and nothing is cached here, so whether
        // instances are shared depends on the providers.
        return newInstance((PendingLinkStore) invitationStorageProvider.get(), (Application) applicationProvider.get(), (UserProfileSession) profileModelProvider.get(), (FileHelper) fileHelperProvider.get(), (Analytics) analyticsProvider.get(), (AnalyticsPreferences) analyticsPreferencesProvider.get());
    }

    /**
     * Arguments are positional: link store, application, profile session, file helper, analytics,
     * analytics preferences.
     */
    public static LogoutManagerFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new LogoutManagerFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static LogoutManager newInstance(PendingLinkStore pendingLinkStore, Application application, UserProfileSession userProfileSession, FileHelper fileHelper, Analytics analytics, AnalyticsPreferences analyticsPreferences) {
        return new LogoutManager(pendingLinkStore, application, userProfileSession, fileHelper, analytics, analyticsPreferences);
    }
}
