/*
 * Builds thread components: the builder collects a mediator, router, ThreadFacade and
 * PostAnalytics, rejecting null, and build checks that each was set. The implementation wraps them
 * in InstanceFactory providers, chains three into MediatorProvider for the interactor, and chains
 * that plus the router into RouterProvider for the view model, which is the only entry in the map
 * handed to each ViewModelFactory.
 */
package app.thread.di;

import com.google.common.collect.ImmutableMap;

import telvirix.hello.core.ui.navigation.AppRouter;

import java.util.Map;

import analytics.PostAnalytics;

import app.remote.ThreadFacade;

import app.ui.base.ViewModelFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ThreadComponentFactory {
    /**
     * A new builder per call; nothing is shared between builds.
     */
    public static ThreadComponent.ThreadComponentBuilder builder() {
        return new ThreadComponentBuilder();
    }

    private static final class ThreadComponentBuilder implements ThreadComponent.ThreadComponentBuilder {
        private ThreadMediator mediator;
        private AppRouter router;
        private PostAnalytics storageModule;
        private ThreadFacade threadModule;

        @Override
        public ThreadComponent build() {
            // Checked in this order, so the mediator is reported first when several are unset.
            Preconditions.checkBuilderRequirement(mediator, ThreadMediator.class);
            Preconditions.checkBuilderRequirement(router, AppRouter.class);
            Preconditions.checkBuilderRequirement(threadModule, ThreadFacade.class);
            Preconditions.checkBuilderRequirement(storageModule, PostAnalytics.class);
            return new ThreadComponentImpl(mediator, router, threadModule, storageModule);
        }

        @Override
        public ThreadComponentBuilder setRouter(AppRouter router) {
            // Null is rejected on set; a second call overwrites the first value.
            this.router = Preconditions.checkNotNull(router);
            return this;
        }

        @Override
        public ThreadComponentBuilder setStorageModule(PostAnalytics storageModule) {
            this.storageModule = Preconditions.checkNotNull(storageModule);
            return this;
        }

        @Override
        public ThreadComponentBuilder setThreadModule(ThreadFacade threadModule) {
            this.threadModule = Preconditions.checkNotNull(threadModule);
            return this;
        }

        @Override
        public ThreadComponentBuilder setMediator(ThreadMediator mediator) {
            this.mediator = Preconditions.checkNotNull(mediator);
            return this;
        }
    }

    private static final class ThreadComponentImpl implements ThreadComponent {
        private final ThreadComponentImpl self = this;
        private Provider appRouterProvider;
        private Provider mediatorProvider;
        private Provider postAnalyticsProvider;
        private Provider postThreadSelectionInteractorProvider;
        private Provider postThreadSelectionViewModelProvider;
        private Provider threadFacadeProvider;

        /**
         * All setup happens in the constructor, so providers are ready before getDependencies can
         * run.
         */
        private ThreadComponentImpl(ThreadMediator mediator, AppRouter appRouter, ThreadFacade threadModule, PostAnalytics storageModule) {
            initialize(mediator, appRouter, threadModule, storageModule);
        }

        /**
         * Order matters: MediatorProvider needs the mediator, facade and analytics providers, and
         * RouterProvider needs the interactor and router providers, so each must be assigned
         * before it is read or a null would be captured.
         */
        private void initialize(ThreadMediator mediator, AppRouter appRouter, ThreadFacade threadModule, PostAnalytics storageModule) {
            this.mediatorProvider = InstanceFactory.create(mediator);
            this.threadFacadeProvider = InstanceFactory.create(threadModule);
            this.postAnalyticsProvider = InstanceFactory.create(storageModule);
            this.postThreadSelectionInteractorProvider = MediatorProvider.create(this.mediatorProvider, this.threadFacadeProvider, this.postAnalyticsProvider);
            this.appRouterProvider = InstanceFactory.create(appRouter);
            this.postThreadSelectionViewModelProvider = RouterProvider.create(this.postThreadSelectionInteractorProvider, this.appRouterProvider);
        }

        private Map providerMap() {
            // Only PostThreadSelectionViewModel is mapped, so no other view model class can be
            // made from this factory.
            return ImmutableMap.of(PostThreadSelectionViewModel.class, this.postThreadSelectionViewModelProvider);
        }

        @Override
        public ViewModelFactory getDependencies() {
            // The map and factory are new per call but share the providers built in initialize.
            return new ViewModelFactory(providerMap());
        }
    }
}
