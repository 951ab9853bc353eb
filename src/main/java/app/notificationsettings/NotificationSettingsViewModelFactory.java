/*
 * Dagger factory for NotificationSettingsViewModel over a preferences client, the user profile
 * session and settings analytics. get() reads each raw provider, casts it and passes the values
 * through newInstance, which can also be called directly with dependencies already built.
 */
package app.notificationsettings;

import analytics.SettingsAnalytics;

import app.profile.UserProfileSession;
import app.remote.NotificationPreferencesClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new NotificationSettingsViewModel.
 */
public final class NotificationSettingsViewModelFactory implements Factory {
    private final Provider clientProvider;
    private final Provider sessionProvider;
    private final Provider analyticsProvider;

    public NotificationSettingsViewModelFactory(Provider clientProvider, Provider sessionProvider, Provider analyticsProvider) {
        this.clientProvider = clientProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static NotificationSettingsViewModelFactory create(Provider clientProvider, Provider sessionProvider, Provider analyticsProvider) {
        return new NotificationSettingsViewModelFactory(clientProvider, sessionProvider, analyticsProvider);
    }

    /**
     * Builds the view model without providers; arguments go in constructor order: client, session,
     * analytics.
     */
    public static NotificationSettingsViewModel newInstance(NotificationPreferencesClient client, UserProfileSession userProfileSession, SettingsAnalytics settingsAnalytics) {
        return new NotificationSettingsViewModel(client, userProfileSession, settingsAnalytics);
    }

    @Override
    public NotificationSettingsViewModel get() {
        // Each provider is asked on every get(), so each call makes a new view model while sharing
        // of its dependencies follows the providers' own scoping.
        return newInstance((NotificationPreferencesClient) this.clientProvider.get(), (UserProfileSession) this.sessionProvider.get(), (SettingsAnalytics) this.analyticsProvider.get());
    }
}
