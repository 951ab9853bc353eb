/*
 * Assembles the navigation dependency graph. A Builder collects nine dependencies through
 * null-checked setters, and build() checks that all nine were set before passing them to
 * NavigationComponentImpl. That class's initialize wraps five of them in fixed-instance providers
 * and combines those into an ItemViewFactory. getGraph exposes that factory through a
 * ViewModelFactory keyed by AllThreadsViewModel.class. Every setter must be called before build(),
 * and each AllThreadsViewModel request goes back through the same factory.
 */
package allthreads;

import com.google.common.collect.ImmutableMap;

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

import javax.inject.Provider;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public abstract class DaggerNavigationComponent {
    /**
     * Returns a fresh, empty Builder on each call, so separate callers never share setter state.
     */
    public static NavigationComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Assigns all provider fields once, in initialize called from the constructor, and never
     * reassigns them afterwards.
     */
    private static final class NavigationComponentImpl implements NavigationComponent {
        private Provider routerProvider;

        private Provider screenModuleProvider;

        private Provider userSessionProvider;

        private Provider itemPresenterProvider;

        private Provider repositoryProvider;

        private Provider featureFactory;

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
            // InstanceFactory returns the same wrapped object on every get(), so every view model
            // the graph creates shares these router, repository, analytics and event-bus
            // instances.
            this.routerProvider = InstanceFactory.create(routerParam);
            this.screenModuleProvider = InstanceFactory.create(screenModuleParam);
            this.userSessionProvider = InstanceFactory.create(userSessionParam);
            this.itemPresenterProvider = InstanceFactory.create(itemPresenterParam);
            this.repositoryProvider = InstanceFactory.create(repositoryParam);
            // Must run after the five providers above are assigned, since create captures their
            // current references. Argument order must match ItemViewFactory's constructor, which
            // casts each provider's result to a fixed type: the first to AppRouter, the second to
            // ThreadRepository, and so on.
            this.featureFactory = ItemViewFactory.create(routerProvider, screenModuleProvider, userSessionProvider, itemPresenterProvider, repositoryProvider);
        }

        /**
         * Builds a new one-entry map on every call, so a lookup for any class other than
         * AllThreadsViewModel finds nothing here.
         */
        private Map getFactoryMap() {
            return ImmutableMap.of(AllThreadsViewModel.class, this.featureFactory);

        }

        @Override
        public ViewModelFactory getGraph() {
            // Each call wraps a new map in a new ViewModelFactory, but all of them share
            // featureFactory, so the underlying dependencies stay the same.
            return new ViewModelFactory(getFactoryMap());
        }
    }

    /**
     * Setters may be called in any order and repeated, with the last value winning. A null
     * argument is rejected at once by checkNotNull with a NullPointerException, not later at build
     * time.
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
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        @Override
        public Builder setRouter(AppRouter appRouter) {
            this.router = Preconditions.checkNotNull(appRouter);
            return this;
        }

        @Override
        public Builder setAnalytics(CacheStore analytics) {
            this.analytics = Preconditions.checkNotNull(analytics);
            return this;
        }

        @Override
        public Builder setConfig(ResourceProvider config) {
            this.config = Preconditions.checkNotNull(config);
            return this;
        }

        @Override
        public Builder setScreenModule(ThreadRepository screenModule) {
            this.screenModule = Preconditions.checkNotNull(screenModule);
            return this;
        }

        @Override
        public Builder setItemPresenter(AnalyticsEventBus itemPresenter) {
            this.itemPresenter = Preconditions.checkNotNull(itemPresenter);
            return this;
        }

        @Override
        public Builder setUserSession(ThreadScreenAnalytics userSession) {
            this.userSession = Preconditions.checkNotNull(userSession);
            return this;
        }

        @Override
        public Builder setApiClient(ThreadAnalytics apiClient) {
            this.apiClient = Preconditions.checkNotNull(apiClient);
            return this;
        }

        @Override
        public Builder setRepository(Analytics repository) {
            this.repository = Preconditions.checkNotNull(repository);
            return this;
        }

        @Override
        public NavigationComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the type of the first
            // field still null, so a missing setter call fails here before any provider is built.
            Preconditions.checkBuilderRequirement(this.networkModule, ThreadFacade.class);
            Preconditions.checkBuilderRequirement(this.router, AppRouter.class);
            Preconditions.checkBuilderRequirement(this.analytics, CacheStore.class);
            Preconditions.checkBuilderRequirement(this.config, ResourceProvider.class);
            Preconditions.checkBuilderRequirement(this.screenModule, ThreadRepository.class);
            Preconditions.checkBuilderRequirement(this.itemPresenter, AnalyticsEventBus.class);
            Preconditions.checkBuilderRequirement(this.userSession, ThreadScreenAnalytics.class);
            Preconditions.checkBuilderRequirement(this.apiClient, ThreadAnalytics.class);
            Preconditions.checkBuilderRequirement(this.repository, Analytics.class);
            // build may be called more than once, and each call returns a separate component over
            // the same stored instances. Arguments go positionally in the constructor's parameter
            // order.
            return new NavigationComponentImpl(this.networkModule, this.router, this.analytics, this.config, this.screenModule, this.itemPresenter, this.userSession, this.apiClient, this.repository);
        }
    }
}
