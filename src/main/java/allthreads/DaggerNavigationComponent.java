package allthreads;

import com.google.common.collect.t_2;

import app.locale.ResourceProvider;

import telvirix.hello.core.ui.navigation.AppRouter;

import java.util.Map;

import app.prefs.CacheStore;

import analytics.ThreadAnalytics;
import analytics.ThreadScreenAnalytics;

import app.remote.ThreadFacade;

import app.analytics.AnalyticsEventBus;

import app.feed.ThreadRepository;

import analytics.Analytics;

import app.ui.base.ViewModelFactory;

import um.a_2;

import qd.f_2;
import qd.h_2;

/**
 * Only builder() is exposed; the component implementation and its builder stay private.
 */
public abstract class DaggerNavigationComponent {
    public static NavigationComponent.Builder builder() {
        return new Builder();
    }

    private static final class NavigationComponentImpl implements NavigationComponent {
        private a_2 routerProvider;

        private a_2 screenModuleProvider;

        private a_2 userSessionProvider;

        private a_2 itemPresenterProvider;

        private a_2 repositoryProvider;

        private a_2 featureFactory;

        private final NavigationComponentImpl self = this;

        private NavigationComponentImpl(ThreadFacade networkModuleParam,
                                        AppRouter routerParam, CacheStore analyticsParam, ResourceProvider configParam,
                                        ThreadRepository screenModuleParam, AnalyticsEventBus itemPresenterParam,
                                        ThreadScreenAnalytics userSessionParam, ThreadAnalytics apiClientParam,
                                        Analytics repositoryParam) {
            initialize(networkModuleParam, routerParam, analyticsParam, configParam, screenModuleParam, itemPresenterParam, userSessionParam, apiClientParam, repositoryParam);
        }

        private void initialize(final ThreadFacade networkModuleParam,
                                final AppRouter routerParam, final CacheStore analyticsParam,
                                final ResourceProvider configParam, final ThreadRepository screenModuleParam,
                                final AnalyticsEventBus itemPresenterParam, final ThreadScreenAnalytics userSessionParam,
                                final ThreadAnalytics apiClientParam, final Analytics repositoryParam) {
            // These providers are built once per component, and featureFactory reuses them for
            // every view model it creates.
            this.routerProvider = f_2.a(routerParam);
            this.screenModuleProvider = f_2.a(screenModuleParam);
            this.userSessionProvider = f_2.a(userSessionParam);
            this.itemPresenterProvider = f_2.a(itemPresenterParam);
            this.repositoryProvider = f_2.a(repositoryParam);
            // Provider order must match ItemViewFactory.create: router, repository, screen
            // analytics, event bus, analytics. A swap only surfaces as a cast failure in get.
            this.featureFactory = ItemViewFactory.create(routerProvider, screenModuleProvider, userSessionProvider, itemPresenterProvider, repositoryProvider);
        }

        private Map getFactoryMap() {
            // Maps AllThreadsViewModel.class to featureFactory; no other view model class is
            // added.
            return t_2.o(AllThreadsViewModel.class, this.featureFactory);

        }

        @Override
        public ViewModelFactory getGraph() {
            // Each call returns a new ViewModelFactory, but all of them share this component's
            // featureFactory.
            return new ViewModelFactory(getFactoryMap());
        }
    }

    /**
     * Collects all nine dependencies. Each setter returns this for chaining, and calling a setter
     * again replaces the earlier value.
     */
    private static final class Builder implements NavigationComponent.Builder {
        private ThreadFacade networkModule;

        private AppRouter router;

        private CacheStore analytics;

        private ResourceProvider config;

        private ThreadRepository screenModule;

        private AnalyticsEventBus itemPresenter;

        private ThreadScreenAnalytics userSession;

        private ThreadAnalytics apiClient;

        private Analytics repository;

        @Override
        public Builder setNetworkModule(ThreadFacade networkModule) {
            this.networkModule = (ThreadFacade) h_2.b(networkModule);
            return this;
        }

        @Override
        public Builder setRouter(AppRouter appRouter) {
            this.router = (AppRouter) h_2.b(appRouter);
            return this;
        }

        @Override
        public Builder setAnalytics(CacheStore analytics) {
            this.analytics = (CacheStore) h_2.b(analytics);
            return this;
        }

        @Override
        public Builder setConfig(ResourceProvider config) {
            this.config = (ResourceProvider) h_2.b(config);
            return this;
        }

        @Override
        public Builder setScreenModule(ThreadRepository screenModule) {
            this.screenModule = (ThreadRepository) h_2.b(screenModule);
            return this;
        }

        @Override
        public Builder setItemPresenter(AnalyticsEventBus itemPresenter) {
            this.itemPresenter = (AnalyticsEventBus) h_2.b(itemPresenter);
            return this;
        }

        @Override
        public Builder setUserSession(ThreadScreenAnalytics userSession) {
            this.userSession = (ThreadScreenAnalytics) h_2.b(userSession);
            return this;
        }

        @Override
        public Builder setApiClient(ThreadAnalytics apiClient) {
            this.apiClient = (ThreadAnalytics) h_2.b(apiClient);
            return this;
        }

        @Override
        public Builder setRepository(Analytics repository) {
            this.repository = (Analytics) h_2.b(repository);
            return this;
        }

        @Override
        public NavigationComponent build() {
            // All nine fields are checked before anything is constructed.
            h_2.a(this.networkModule, ThreadFacade.class);
            h_2.a(this.router, AppRouter.class);
            h_2.a(this.analytics, CacheStore.class);
            h_2.a(this.config, ResourceProvider.class);
            h_2.a(this.screenModule, ThreadRepository.class);
            h_2.a(this.itemPresenter, AnalyticsEventBus.class);
            h_2.a(this.userSession, ThreadScreenAnalytics.class);
            h_2.a(this.apiClient, ThreadAnalytics.class);
            h_2.a(this.repository, Analytics.class);
            // This argument order differs from the setter order and must follow the
            // NavigationComponentImpl parameter list.
            return new NavigationComponentImpl(this.networkModule, this.router, this.analytics, this.config, this.screenModule, this.itemPresenter, this.userSession, this.apiClient, this.repository);
        }
    }
}
