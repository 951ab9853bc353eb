/*
 * Builds the reaction component. A Builder collects an id and eight services, checks that each was
 * set, and passes them to ReactionComponentImpl, whose initialize wraps them in Dagger providers.
 * A cached thread repository built from the thread facade feeds a cached user data source keyed by
 * the id. Both go, with the other inputs, into the ShareViewModel factory, and build exposes that
 * single view model provider through a ViewModelFactory.
 */
package app.reaction.di;

import android.app.Application;

import analytics.ThreadAnalytics;
import app.data.source.UserDataSourceFactory;
import app.locale.ResourceProvider;
import app.prefs.CacheStore;
import app.remote.ThreadFacade;
import app.sharing.ShareViewModel;
import app.sharing.ShareViewModelFactory;
import app.ui.base.ViewModelFactory;
import app.clipboard.ClipboardSink;

import com.google.common.collect.ImmutableMap;

import threads.ThreadsStore;

import telvirix.hello.core.ui.navigation.AppRouter;

import repository.ThreadRepositoryFactory;

import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ReactionComponentFactory {

    public static ReactionComponent.ComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Setters reject null, return this for chaining and overwrite earlier values; build fails if
     * any setter was never called.
     */
    private static final class Builder implements ReactionComponent.ComponentBuilder {

        /**
         * Boxed so an unset id stays null, and build can tell it apart from an id of 0.
         */
        private Long id;
        private Application application;
        private ThreadFacade threadFacade;
        private ResourceProvider resourceProvider;
        private AppRouter appRouter;
        private ThreadsStore threadsStore;
        private ThreadAnalytics threadAnalytics;
        private CacheStore cacheStore;
        private ClipboardSink clipboardSink;

        @Override
        public ReactionComponent build() {
            // Throws IllegalStateException for the first unset input in this order. id passes once
            // id() has been called, whatever its value, including 0 or a negative number.
            Preconditions.checkBuilderRequirement(id, Long.class);
            Preconditions.checkBuilderRequirement(threadFacade, ThreadFacade.class);
            Preconditions.checkBuilderRequirement(threadsStore, ThreadsStore.class);
            Preconditions.checkBuilderRequirement(cacheStore, CacheStore.class);
            Preconditions.checkBuilderRequirement(threadAnalytics, ThreadAnalytics.class);
            Preconditions.checkBuilderRequirement(resourceProvider, ResourceProvider.class);
            Preconditions.checkBuilderRequirement(appRouter, AppRouter.class);
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(clipboardSink, ClipboardSink.class);
            return new ReactionComponentImpl(
                    id,
                    threadFacade,
                    threadsStore,
                    cacheStore,
                    threadAnalytics,
                    resourceProvider,
                    appRouter,
                    application,
                    clipboardSink
            );
        }

        @Override
        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public Builder appRouter(AppRouter appRouter) {
            this.appRouter = Preconditions.checkNotNull(appRouter);
            return this;
        }

        @Override
        public Builder id(long id) {
            // Autoboxing makes the value non-null here, so the check only yields the Long to
            // store.
            this.id = Preconditions.checkNotNull(id);
            return this;
        }

        @Override
        public Builder resourceProvider(ResourceProvider resourceProvider) {
            this.resourceProvider = Preconditions.checkNotNull(resourceProvider);
            return this;
        }

        @Override
        public Builder threadAnalytics(ThreadAnalytics threadAnalytics) {
            this.threadAnalytics = Preconditions.checkNotNull(threadAnalytics);
            return this;
        }

        @Override
        public Builder threadFacade(ThreadFacade threadFacade) {
            this.threadFacade = Preconditions.checkNotNull(threadFacade);
            return this;
        }

        @Override
        public Builder threadsStore(ThreadsStore threadsStore) {
            this.threadsStore = Preconditions.checkNotNull(threadsStore);
            return this;
        }

        @Override
        public Builder cacheStore(CacheStore cacheStore) {
            this.cacheStore = Preconditions.checkNotNull(cacheStore);
            return this;
        }

        @Override
        public Builder clipboardSink(ClipboardSink s) {
            this.clipboardSink = Preconditions.checkNotNull(s);
            return this;
        }

        private Builder() { /*NO-OP*/ }
    }

    /**
     * Providers are set once in initialize and afterwards only read by build.
     */
    private static final class ReactionComponentImpl implements ReactionComponent {

        private final ReactionComponentFactory.ReactionComponentImpl reactionComponentImpl = this;
        private Provider userDataSourceProvider;
        private Provider<Long> idProvider;
        private Provider<Application> applicationProvider;
        private Provider<ClipboardSink> clipboardSinkProvider;
        private Provider<ResourceProvider> resourceProviderProvider;
        private Provider<AppRouter> appRouterProvider;
        private Provider repositoryProvider;
        private Provider<ThreadAnalytics> threadAnalyticsProvider;
        private Provider<ShareViewModel> shareViewModelProvider;
        private Provider<ThreadsStore> threadsStoreProvider;
        private Provider<ThreadFacade> threadFacadeProvider;

        private ReactionComponentImpl(
                Long id,
                ThreadFacade threadFacade,
                ThreadsStore threadsStore,
                CacheStore cacheStore,
                ThreadAnalytics threadAnalytics,
                ResourceProvider resourceProvider,
                AppRouter appRouter,
                Application application,
                ClipboardSink clipboardSink
        ) {
            initialize(id, threadFacade, threadsStore, cacheStore, threadAnalytics,
                    resourceProvider, appRouter, application, clipboardSink);
        }

        @SuppressWarnings("unchecked")
        private void initialize(
                Long id,
                ThreadFacade threadFacade,
                ThreadsStore threadsStore,
                CacheStore cacheStore,
                ThreadAnalytics threadAnalytics,
                ResourceProvider resourceProvider,
                AppRouter appRouter,
                Application application,
                ClipboardSink clipboardSink
        ) {
            // Fixed inputs become providers that always return the same object.
            this.idProvider = InstanceFactory.create(id);
            this.applicationProvider = InstanceFactory.create(application);
            this.resourceProviderProvider = InstanceFactory.create(resourceProvider);
            this.appRouterProvider = InstanceFactory.create(appRouter);
            // threadFacadeProvider is assigned inside the argument. The repository is built on the
            // first get and cached for this component's life.
            this.repositoryProvider = DoubleCheck.provider(
                    ThreadRepositoryFactory.create(
                            threadFacadeProvider = InstanceFactory.create(threadFacade)
                    )
            );
            // Must come after idProvider and repositoryProvider, because the factory captures both
            // references now and would otherwise be handed a null provider. Cached, so everything
            // built from this component shares one data source.
            this.userDataSourceProvider = DoubleCheck
                    .provider(UserDataSourceFactory
                    .create(idProvider, repositoryProvider));
            this.threadAnalyticsProvider = InstanceFactory.create(threadAnalytics);
            this.clipboardSinkProvider = InstanceFactory.create(clipboardSink);
            this.threadsStoreProvider = InstanceFactory.create(threadsStore);
            // Created last, because it captures all eight providers and each must already be
            // assigned. Whether every get yields a new ShareViewModel depends on
            // ShareViewModelFactory.
            this.shareViewModelProvider = ShareViewModelFactory.create(idProvider,
                    applicationProvider, resourceProviderProvider, appRouterProvider,
                    userDataSourceProvider, threadAnalyticsProvider, clipboardSinkProvider,
                    threadsStoreProvider);
        }

        /**
         * Single-entry map from ShareViewModel to its provider, handed to ViewModelFactory.
         */
        private Map viewModelMap() {
            return ImmutableMap.of(
                    ShareViewModel.class, shareViewModelProvider
            );
        }

        @Override
        public ViewModelFactory build() {
            return new ViewModelFactory(viewModelMap());
        }
    }
}
