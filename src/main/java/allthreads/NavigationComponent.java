/*
 * Declares the navigation graph contract and its default assembly. Builder lists nine setters plus
 * build, and getGraph hands out the ViewModelFactory. ComponentFactory.create fills every setter
 * from the application's containers and builds a new component, reachable through the shared
 * builderFactory constant.
 */
package allthreads;

import app.locale.ResourceProvider;

import telvirix.hello.core.ui.navigation.AppRouter;

import app.prefs.CacheStore;

import analytics.ThreadAnalytics;
import analytics.ThreadScreenAnalytics;

import app.remote.ThreadFacade;

import app.analytics.AnalyticsEventBus;

import app.feed.ThreadRepository;

import analytics.Analytics;

import app.container.AppContainer;

import app.ui.base.ViewModelFactory;

/**
 * Graph for navigation-level dependencies.
 */
public interface NavigationComponent {

    interface Builder {

        /**
         * Must be called after all nine setters; the implementation rejects a builder with any of
         * them unset.
         */
        NavigationComponent build();

        Builder setNetworkModule(ThreadFacade networkModule);

        Builder setUserSession(ThreadScreenAnalytics userSession);

        Builder setApiClient(ThreadAnalytics apiClient);

        Builder setAnalytics(CacheStore analytics);

        Builder setConfig(ResourceProvider config);

        Builder setItemPresenter(AnalyticsEventBus itemPresenter);

        Builder setRepository(Analytics repository);

        Builder setRouter(AppRouter appRouter);

        Builder setScreenModule(ThreadRepository screenModule);
    }

    /**
     * Returns a factory that supplies AllThreadsViewModel for this graph.
     */
    ViewModelFactory getGraph();

    final class ComponentFactory {

        /**
         * The only instance, since the private constructor below blocks any other.
         */
        static final ComponentFactory INSTANCE = new ComponentFactory();

        private ComponentFactory() {

        }

       /**
        * Each call builds a separate component. AppContainer.getAppComponent() is queried anew for
        * each dependency, while the CacheStore comes from AppContainer.INSTANCE's preferences API.
        * A null result from any of these throws NullPointerException in the matching setter.
        */
       public NavigationComponent create() {
            return DaggerNavigationComponent.builder()
                    .setNetworkModule(
                            AppContainer.getAppComponent().threadFacade())
                    .setRouter(
                            AppContainer.getAppComponent().appRouter()
                    )
                    .setAnalytics(
                            AppContainer.INSTANCE.getPreferencesApi().getCacheStore()
                    )
                    .setConfig(
                            AppContainer.getAppComponent().getResourceProvider()
                    )
                    .setScreenModule(
                            AppContainer.getAppComponent().getThreadRepository()
                    )
                    .setItemPresenter(
                            AppContainer.getAppComponent().getAnalyticsEventBus()
                    )
                    .setUserSession(
                            AppContainer.getAppComponent().getThreadScreenAnalytics()
                    )
                    .setApiClient(AppContainer.getAppComponent().getThreadAnalytics())
                    .setRepository(
                            AppContainer.getAppComponent().getAnalytics()
                    ).build();
        }
    }

    /**
     * Interface fields are implicitly public static final, so this is a shared constant pointing
     * at the one ComponentFactory.
     */
    ComponentFactory builderFactory = ComponentFactory.INSTANCE;
}
