/*
 * Wires the settings screens' view models from eight externally supplied objects. Builder collects
 * each dependency through a setter that rejects null, and build refuses to go on unless all eight
 * were set, then passes them to SettingsComponentImpl. That class wraps each instance in an
 * InstanceFactory, composes the view-model factories from those providers once at construction,
 * and exposes them through a ViewModelFactory keyed by class. The view-model providers are not
 * scoped, so each request creates a fresh view model, while the eight wrapped dependencies stay
 * the same instances.
 */
package app.settings.di;

import com.google.common.collect.ImmutableMap;

import telvirix.hello.core.ui.navigation.AppRouter;

import java.util.Map;

import app.analytics.AnalyticsEventBus;
import app.autoplay.AutoplayViewModel;
import app.autoplay.AutoplayViewModelFactory;
import app.notificationsettings.NotificationSettingsViewModel;
import app.notificationsettings.NotificationSettingsViewModelFactory;
import app.profile.UserProfileSession;
import profile.provider.ProfileProviderFactory;
import profile.provider.ProfileSettingsProvider;
import app.prefs.SyncSettingsStore;
import app.remote.NotificationPreferencesClient;
import app.remote.PersonService;
import app.settings.SettingsResetManager;
import app.settings.di.SettingsComponent.SettingsComponentBuilder;
import app.ui.base.ViewModelFactory;

import analytics.SettingsAnalytics;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DaggerSettingsComponent {
    /**
     * Each call returns a new, empty builder; builders are not shared.
     */
    public static SettingsComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Setters may be called in any order, and a later call overwrites an earlier value;
     * completeness is only checked in build.
     */
    private static final class Builder implements SettingsComponentBuilder {
        private NotificationPreferencesClient notificationPreferencesClient;
        private PersonService personService;
        private AppRouter router;
        private SettingsAnalytics settingsAnalytics;
        private UserProfileSession userProfileSession;
        private SettingsResetManager settingsResetManager;
        private SyncSettingsStore syncSettingsStore;
        private AnalyticsEventBus analyticsEventBus;

        @Override // app.settings.di.SettingsComponent.SettingsComponentBuilder
        public Builder setApiModule(NotificationPreferencesClient notificationPreferencesClient) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a null dependency
            // fails at its setter rather than later.
            this.notificationPreferencesClient = Preconditions.checkNotNull(notificationPreferencesClient);
            return this;
        }

        @Override // app.settings.di.SettingsComponent.SettingsComponentBuilder
        public Builder setUserStore(PersonService personService) {
            // Follows the same null rule as every setter here, and returns this so the calls can
            // chain.
            this.personService = Preconditions.checkNotNull(personService);
            return this;
        }

        @Override // app.settings.di.SettingsComponent.SettingsComponentBuilder
        public Builder setThreadStore(SettingsAnalytics settingsAnalytics) {
            this.settingsAnalytics = Preconditions.checkNotNull(settingsAnalytics);
            return this;
        }

        @Override // app.settings.di.SettingsComponent.SettingsComponentBuilder
        public Builder setCache(SettingsResetManager settingsResetManager) {
            this.settingsResetManager = Preconditions.checkNotNull(settingsResetManager);
            return this;
        }

        @Override // app.settings.di.SettingsComponent.SettingsComponentBuilder
        public Builder setNavigation(UserProfileSession userProfileSession) {
            this.userProfileSession = Preconditions.checkNotNull(userProfileSession);
            return this;
        }

        @Override // app.settings.di.SettingsComponent.SettingsComponentBuilder
        public Builder setRouter(AppRouter router) {
            this.router = Preconditions.checkNotNull(router);
            return this;
        }

        @Override // app.settings.di.SettingsComponent.SettingsComponentBuilder
        public Builder setSettings(SyncSettingsStore syncSettingsStore) {
            this.syncSettingsStore = Preconditions.checkNotNull(syncSettingsStore);
            return this;
        }

        @Override // app.settings.di.SettingsComponent.SettingsComponentBuilder
        public Builder setSession(AnalyticsEventBus analyticsEventBus) {
            this.analyticsEventBus = Preconditions.checkNotNull(analyticsEventBus);
            return this;
        }

        @Override // app.settings.di.SettingsComponent.SettingsComponentBuilder
        public SettingsComponent build() {
            // Each check throws IllegalStateException naming the class whose setter was never
            // called, so a builder with any of the eight unset never yields a component.
            Preconditions.checkBuilderRequirement(this.notificationPreferencesClient, NotificationPreferencesClient.class);
            Preconditions.checkBuilderRequirement(this.personService, PersonService.class);
            Preconditions.checkBuilderRequirement(this.router, AppRouter.class);
            Preconditions.checkBuilderRequirement(this.settingsAnalytics, SettingsAnalytics.class);
            Preconditions.checkBuilderRequirement(this.userProfileSession, UserProfileSession.class);
            Preconditions.checkBuilderRequirement(this.settingsResetManager, SettingsResetManager.class);
            Preconditions.checkBuilderRequirement(this.syncSettingsStore, SyncSettingsStore.class);
            Preconditions.checkBuilderRequirement(this.analyticsEventBus, AnalyticsEventBus.class);
            // The argument order must match the SettingsComponentImpl constructor: client, person
            // service, router, analytics, session, reset manager, store, event bus.
            return new SettingsComponentImpl(this.notificationPreferencesClient, this.personService, this.router, this.settingsAnalytics, this.userProfileSession, this.settingsResetManager, this.syncSettingsStore, this.analyticsEventBus);
        }
    }

    /**
     * Each provider field is assigned once, during construction, and is never replaced afterwards.
     */
    private static final class SettingsComponentImpl implements SettingsComponent {
        private Provider analyticsEventBusProvider;
        private Provider autoplayViewModelProvider;
        private Provider notificationPreferencesClientProvider;
        private Provider notificationSettingsViewModelProvider;
        private Provider personServiceProvider;
        private Provider profileProviderFactoryProvider;
        private final SettingsComponentImpl settingsComponentImpl;
        private Provider settingsAnalyticsProvider;
        private Provider settingsResetManagerProvider;
        private Provider settingsViewModelProvider;
        private Provider syncSettingsStoreProvider;
        private Provider userProfileSessionProvider;

        @Override // app.settings.di.SettingsComponent
        public ViewModelFactory build() {
            // Each call builds a new ViewModelFactory over a new map, but the providers inside are
            // the same ones, so factories from repeated calls behave identically.
            return new ViewModelFactory(viewModelProviders());
        }

        private SettingsComponentImpl(NotificationPreferencesClient notificationPreferencesClient, PersonService personService, AppRouter appRouter, SettingsAnalytics settingsAnalytics, UserProfileSession userProfileSession, SettingsResetManager settingsResetManager, SyncSettingsStore syncSettingsStore, AnalyticsEventBus analyticsEventBus) {
            this.settingsComponentImpl = this;
            // All providers are set up before the constructor returns, so build can be called
            // right away.
            initialize(notificationPreferencesClient, personService, appRouter, settingsAnalytics, userProfileSession, settingsResetManager, syncSettingsStore, analyticsEventBus);
        }

        private void initialize(NotificationPreferencesClient notificationPreferencesClient, PersonService personService, AppRouter appRouter, SettingsAnalytics settingsAnalytics, UserProfileSession userProfileSession, SettingsResetManager settingsResetManager, SyncSettingsStore syncSettingsStore, AnalyticsEventBus analyticsEventBus) {
            // An InstanceFactory returns the same wrapped object on every get.
            this.notificationPreferencesClientProvider = InstanceFactory.create(notificationPreferencesClient);
            this.userProfileSessionProvider = InstanceFactory.create(userProfileSession);
            Factory<SettingsAnalytics> settingsAnalyticsFactory = InstanceFactory.create(settingsAnalytics);
            this.settingsAnalyticsProvider = settingsAnalyticsFactory;
            // Order matters here: the client, session and analytics providers must already be
            // assigned, because the factory keeps the provider references it receives, and a field
            // that is still null would be captured as null.
            this.notificationSettingsViewModelProvider = NotificationSettingsViewModelFactory.create(this.notificationPreferencesClientProvider, this.userProfileSessionProvider, settingsAnalyticsFactory);
            this.settingsResetManagerProvider = InstanceFactory.create(settingsResetManager);
            // The reset manager provider is shared between the profile provider factory here and
            // the settings view model factory below.
            this.profileProviderFactoryProvider = ProfileProviderFactory.of(this.settingsResetManagerProvider);
            this.personServiceProvider = InstanceFactory.create(personService);
            Factory<AnalyticsEventBus> analyticsEventBusFactory = InstanceFactory.create(analyticsEventBus);
            this.analyticsEventBusProvider = analyticsEventBusFactory;
            // The five providers must follow the order SettingsViewModelFactory.create expects.
            // Because the fields are raw Provider, a swapped argument would still compile and
            // would only fail with ClassCastException when the view model is created.
            this.settingsViewModelProvider = SettingsViewModelFactory.create(this.userProfileSessionProvider, this.personServiceProvider, this.settingsResetManagerProvider, this.settingsAnalyticsProvider, analyticsEventBusFactory);
            Factory<SyncSettingsStore> syncSettingsStoreFactory = InstanceFactory.create(syncSettingsStore);
            this.syncSettingsStoreProvider = syncSettingsStoreFactory;
            // Autoplay depends only on the sync settings store and settings analytics.
            this.autoplayViewModelProvider = AutoplayViewModelFactory.create(syncSettingsStoreFactory, this.settingsAnalyticsProvider);
        }

        private Map viewModelProviders() {
            // Maps four classes to their providers. ImmutableMap.of rejects duplicate keys with
            // IllegalArgumentException, so each class may appear only once.
            return ImmutableMap.of(NotificationSettingsViewModel.class, this.notificationSettingsViewModelProvider, ProfileSettingsProvider.class, this.profileProviderFactoryProvider, ProfileSettingsViewModel.class, this.settingsViewModelProvider, AutoplayViewModel.class, this.autoplayViewModelProvider);
        }
    }
}
