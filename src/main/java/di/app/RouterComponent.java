/*
 * Contract for the blocked-users component and its builder; the nested Factory builds a component
 * from the application-wide dependencies.
 */
package di.app;

import app.analytics.AnalyticsEventBus;
import app.container.AppContainer;
import app.di3.AppDependencies;
import app.remote.PersonService;
import app.ui.base.ViewModelFactory;

import telvirix.hello.core.ui.navigation.AppRouter;

public interface RouterComponent {
    ViewModelFactory getHandlers();
    /**
     * Callers use FACTORY.create(), since the Factory constructor is private.
     */
    public static final RouterComponent.Factory FACTORY = RouterComponent.Factory.INSTANCE;

    public static interface Builder {
        RouterComponent.Builder setNetModule(PersonService personService);
        RouterComponent.Builder setRouter(AppRouter appRouter);
        RouterComponent.Builder setFeatureModule(AnalyticsEventBus analyticsEventBus);
        RouterComponent build();
    }

    public static final class Factory {
        static final RouterComponent.Factory INSTANCE = new RouterComponent.Factory();

        /**
         * Each call reads the app component from AppContainer and builds a fresh component, so a
         * value memoized inside one component is never shared with another.
         */
        public final RouterComponent create() {
            AppDependencies appComponent = AppContainer.getAppComponent();
            return DaggerRouterComponent.builder()
                    .setNetModule(appComponent.getPersonService())
                    .setRouter(appComponent.getAppRouter())
                    .setFeatureModule(appComponent.getAnalyticsEventBus())
                    .build();
        }

        private Factory() {
        }
    }
}
