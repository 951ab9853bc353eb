/*
 * Declares the settings graph's entry point and builder contract. Its Companion's create pulls all
 * eight dependencies from the app-wide container and builds the graph, and build on the resulting
 * component yields the ViewModelFactory used by settings screens.
 */
package app.settings.di;

import telvirix.hello.core.ui.navigation.AppRouter;

import app.analytics.AnalyticsEventBus;
import app.container.AppContainer;
import app.di3.AppDependencies;
import app.prefs.SyncSettingsStore;
import app.profile.UserProfileSession;
import app.remote.NotificationPreferencesClient;
import app.remote.PersonService;
import app.settings.SettingsResetManager;
import app.ui.base.ViewModelFactory;

import analytics.SettingsAnalytics;

public interface SettingsComponent {
    /**
     * One shared Companion instance, so callers reach create without constructing anything.
     */
    Companion COMPANION = Companion.INSTANCE;

    ViewModelFactory build();

    interface SettingsComponentBuilder {
        /**
         * Call only after every setter below; DaggerSettingsComponent's builder fails if any
         * setter was skipped.
         */
        SettingsComponent build();

        SettingsComponentBuilder setApiModule(NotificationPreferencesClient notificationPreferencesClient);

        SettingsComponentBuilder setCache(SettingsResetManager settingsResetManager);

        SettingsComponentBuilder setNavigation(UserProfileSession userProfileSession);

        SettingsComponentBuilder setRouter(AppRouter appRouter);

        SettingsComponentBuilder setSession(AnalyticsEventBus analyticsEventBus);

        SettingsComponentBuilder setSettings(SyncSettingsStore syncSettingsStore);

        SettingsComponentBuilder setThreadStore(SettingsAnalytics settingsAnalytics);

        SettingsComponentBuilder setUserStore(PersonService personService);
    }

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        public final SettingsComponent create() {
            AppDependencies appComponent = AppContainer.getAppComponent();
            // Seven dependencies come from the app component, while the sync settings store comes
            // from the preferences API on AppContainer.INSTANCE. Each call builds a new component
            // and therefore new provider wiring.
            return DaggerSettingsComponent.builder().setApiModule(appComponent.getNotificationPreferencesClient()).setUserStore(appComponent.getPersonService()).setRouter(appComponent.getRouter()).setThreadStore(appComponent.getSettingsAnalytics()).setNavigation(appComponent.getUserProfileSession()).setSettings(AppContainer.INSTANCE.getPreferencesApi().getSyncSettingsStore()).setCache(appComponent.getSettingsResetManager()).setSession(appComponent.getAnalyticsEventBus()).build();
        }
    }
}
