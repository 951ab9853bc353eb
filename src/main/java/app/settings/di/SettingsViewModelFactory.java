/*
 * Dagger factory that creates a ProfileSettingsViewModel from five providers: user session, person
 * service, reset manager, settings analytics and event bus. create and the constructor only store
 * the providers. get resolves every provider at call time and passes the results to
 * newSettingsViewModel, so each get returns a new view model.
 */
package app.settings.di;

import app.analytics.AnalyticsEventBus;
import app.profile.UserProfileSession;
import app.remote.PersonService;
import app.settings.SettingsResetManager;

import analytics.SettingsAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModelFactory implements Factory<ProfileSettingsViewModel> {
    private final Provider<? extends AnalyticsEventBus> analyticsEventBusProvider;
    private final Provider<? extends PersonService> personServiceProvider;
    private final Provider<? extends SettingsAnalytics> settingsAnalyticsProvider;
    private final Provider<? extends SettingsResetManager> settingsResetManagerProvider;
    private final Provider<? extends UserProfileSession> userProfileSessionProvider;

    /**
     * Callers must follow this parameter order, not the field order: session, person service,
     * reset manager, analytics, event bus.
     */
    public SettingsViewModelFactory(Provider<? extends UserProfileSession> userProfileSessionProvider, Provider<? extends PersonService> personServiceProvider, Provider<? extends SettingsResetManager> settingsResetManagerProvider, Provider<? extends SettingsAnalytics> settingsAnalyticsProvider, Provider<? extends AnalyticsEventBus> analyticsEventBusProvider) {
        this.userProfileSessionProvider = userProfileSessionProvider;
        this.personServiceProvider = personServiceProvider;
        this.settingsResetManagerProvider = settingsResetManagerProvider;
        this.settingsAnalyticsProvider = settingsAnalyticsProvider;
        this.analyticsEventBusProvider = analyticsEventBusProvider;
    }

    public static SettingsViewModelFactory create(Provider<? extends UserProfileSession> userProfileSessionProvider, Provider<? extends PersonService> personServiceProvider, Provider<? extends SettingsResetManager> settingsResetManagerProvider, Provider<? extends SettingsAnalytics> settingsAnalyticsProvider, Provider<? extends AnalyticsEventBus> analyticsEventBusProvider) {
        return new SettingsViewModelFactory(userProfileSessionProvider, personServiceProvider, settingsResetManagerProvider, settingsAnalyticsProvider, analyticsEventBusProvider);
    }

    /**
     * Builds the view model directly from resolved instances without providers; get delegates
     * here, so both paths construct it the same way.
     */
    public static ProfileSettingsViewModel newSettingsViewModel(UserProfileSession userProfileSession, PersonService personService, SettingsResetManager settingsResetManager, SettingsAnalytics settingsAnalytics, AnalyticsEventBus analyticsEventBus) {
        return new ProfileSettingsViewModel(userProfileSession, personService, settingsResetManager, settingsAnalytics, analyticsEventBus);
    }

    @Override
    public ProfileSettingsViewModel get() {
        // Providers are resolved in constructor order on every call, and if one throws, no view
        // model is created.
        return newSettingsViewModel(this.userProfileSessionProvider.get(), this.personServiceProvider.get(), this.settingsResetManagerProvider.get(), this.settingsAnalyticsProvider.get(), this.analyticsEventBusProvider.get());
    }
}
