/*
 * Contract for the profile screens' component. getHandlers returns the view model factory, Builder
 * lists the seven dependencies the component needs, and ScreenComponentFactory fills all seven
 * from the application-wide dependencies.
 */
package di.screen;

import analytics.MediaAnalytics;
import analytics.ProfileAnalytics;

import app.analytics.AnalyticsEventBus;
import app.container.AppContainer;
import app.di3.AppDependencies;
import app.profile.UserProfileSession;
import app.remote.PersonService;
import app.remote.UploadRepository;
import app.ui.base.ViewModelFactory;

import telvirix.hello.core.ui.navigation.AppRouter;

public interface ScreenComponent {
    ViewModelFactory getHandlers();
    /**
     * Callers reach the factory through this constant, since its constructor is private.
     */
    public static final ScreenComponent.ScreenComponentFactory FACTORY = ScreenComponent.ScreenComponentFactory.INSTANCE;

    /**
     * Every setter must be called before build(); if one is skipped, build() throws
     * IllegalStateException.
     */
    public static interface Builder {
        ScreenComponent.Builder setDataModule(UserProfileSession userProfileSession);
        ScreenComponent.Builder setRouter(AppRouter appRouter);
        ScreenComponent.Builder setFeatureModule(AnalyticsEventBus analyticsEventBus);
        ScreenComponent.Builder setInteractorModule(ProfileAnalytics profileAnalytics);
        ScreenComponent.Builder setStoreModule(MediaAnalytics mediaAnalytics);
        ScreenComponent.Builder setViewModule(UploadRepository uploadRepository);
        ScreenComponent.Builder setNetModule(PersonService personService);
        ScreenComponent build();
    }

    public static final class ScreenComponentFactory {
        static final ScreenComponent.ScreenComponentFactory INSTANCE = new ScreenComponent.ScreenComponentFactory();

        /**
         * Reads the app component from AppContainer on each call and builds a new component from
         * it. Two created components therefore never share their memoized repository or
         * ProfileViewModel, and all seven values come from the same app component.
         */
        public final ScreenComponent create() {
            AppDependencies appDependencies = AppContainer.getAppComponent();
            return DaggerScreenComponent.builder()
                    .setDataModule(appDependencies.getUserProfileSession())
                    .setRouter(appDependencies.getAppRouter())
                    .setFeatureModule(appDependencies.getAnalyticsEventBus())
                    .setInteractorModule(appDependencies.getProfileAnalytics())
                    .setStoreModule(appDependencies.getMediaAnalytics())
                    .setViewModule(appDependencies.getUploadRepository())
                    .setNetModule(appDependencies.getPersonService())
                    .build();
        }

        private ScreenComponentFactory() {
        }
    }
}
