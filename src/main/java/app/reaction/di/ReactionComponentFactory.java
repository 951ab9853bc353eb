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

import com.google.common.collect.t_2;

import threads.ThreadsStore;

import telvirix.hello.core.ui.navigation.AppRouter;

import repository.ThreadRepositoryFactory;

import java.util.Map;

import qd.d_2;
import qd.f_2;
import qd.h_2;

import um.a_2;

/**
 * Wires the share view model for a reaction screen identified by a numeric id.
 */
public abstract class ReactionComponentFactory {

    public static ReactionComponent.ComponentBuilder builder() {
        return new Builder();
    }

    private static final class Builder implements ReactionComponent.ComponentBuilder {

        /**
         * Boxed, so an id that was never set stays null instead of defaulting to 0. id(long) boxes
         * its argument.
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

        /**
         * Setters only store values, so the call order does not matter. All nine must be set
         * before build().
         */
        @Override
        public ReactionComponent build() {
            h_2.a(id, Long.class);
            h_2.a(threadFacade, ThreadFacade.class);
            h_2.a(threadsStore, ThreadsStore.class);
            h_2.a(cacheStore, CacheStore.class);
            h_2.a(threadAnalytics, ThreadAnalytics.class);
            h_2.a(resourceProvider, ResourceProvider.class);
            h_2.a(appRouter, AppRouter.class);
            h_2.a(application, Application.class);
            h_2.a(clipboardSink, ClipboardSink.class);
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
            this.application = h_2.b(application);
            return this;
        }

        @Override
        public Builder appRouter(AppRouter appRouter) {
            this.appRouter = h_2.b(appRouter);
            return this;
        }

        @Override
        public Builder id(long id) {
            this.id = h_2.b(id);
            return this;
        }

        @Override
        public Builder resourceProvider(ResourceProvider resourceProvider) {
            this.resourceProvider = h_2.b(resourceProvider);
            return this;
        }

        @Override
        public Builder threadAnalytics(ThreadAnalytics threadAnalytics) {
            this.threadAnalytics = h_2.b(threadAnalytics);
            return this;
        }

        @Override
        public Builder threadFacade(ThreadFacade threadFacade) {
            this.threadFacade = h_2.b(threadFacade);
            return this;
        }

        @Override
        public Builder threadsStore(ThreadsStore threadsStore) {
            this.threadsStore = h_2.b(threadsStore);
            return this;
        }

        @Override
        public Builder cacheStore(CacheStore cacheStore) {
            this.cacheStore = h_2.b(cacheStore);
            return this;
        }

        @Override
        public Builder clipboardSink(ClipboardSink s) {
            this.clipboardSink = h_2.b(s);
            return this;
        }

        private Builder() { /*NO-OP*/ }
    }

    private static final class ReactionComponentImpl implements ReactionComponent {

        private final ReactionComponentFactory.ReactionComponentImpl reactionComponentImpl = this;
        private a_2 userDataSourceProvider;
        private a_2<Long> idProvider;
        private a_2<Application> applicationProvider;
        private a_2<ClipboardSink> clipboardSinkProvider;
        private a_2<ResourceProvider> resourceProviderProvider;
        private a_2<AppRouter> appRouterProvider;
        private a_2 repositoryProvider;
        private a_2<ThreadAnalytics> threadAnalyticsProvider;
        private a_2<ShareViewModel> shareViewModelProvider;
        private a_2<ThreadsStore> threadsStoreProvider;
        private a_2<ThreadFacade> threadFacadeProvider;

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
            // Assignment order matters. Each create call below gets the current values of the
            // provider fields it is passed.
            this.idProvider = f_2.a(id);
            this.applicationProvider = f_2.a(application);
            this.resourceProviderProvider = f_2.a(resourceProvider);
            this.appRouterProvider = f_2.a(appRouter);
            // threadFacadeProvider is assigned inside the argument, so it is set before
            // ThreadRepositoryFactory.create runs. Nothing else sets it.
            this.repositoryProvider = d_2.a(
                    ThreadRepositoryFactory.create(
                            threadFacadeProvider = f_2.a(threadFacade)
                    )
            );
            // Needs both idProvider and repositoryProvider, so it must follow them.
            this.userDataSourceProvider = d_2
                    .a(UserDataSourceFactory
                    .create(idProvider, repositoryProvider));
            this.threadAnalyticsProvider = f_2.a(threadAnalytics);
            this.clipboardSinkProvider = f_2.a(clipboardSink);
            this.threadsStoreProvider = f_2.a(threadsStore);
            // Passes eight providers in ShareViewModelFactory's parameter order, all assigned
            // above. idProvider reaches the view model both directly and through
            // userDataSourceProvider.
            this.shareViewModelProvider = ShareViewModelFactory.create(idProvider,
                    applicationProvider, resourceProviderProvider, appRouterProvider,
                    userDataSourceProvider, threadAnalyticsProvider, clipboardSinkProvider,
                    threadsStoreProvider);
        }

        /**
         * Only ShareViewModel is registered for this screen.
         */
        private Map viewModelMap() {
            return t_2.o(
                    ShareViewModel.class, shareViewModelProvider
            );
        }

        /**
         * Each call builds a new factory over the same providers created in initialize.
         */
        @Override
        public ViewModelFactory build() {
            return new ViewModelFactory(viewModelMap());
        }
    }
}
