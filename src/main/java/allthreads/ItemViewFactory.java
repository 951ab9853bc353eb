/*
 * Creates AllThreadsViewModel instances from five providers. create stores the providers, and each
 * get() pulls one value from every provider, casts it to the constructor's parameter type and
 * passes all five in order to provide, which calls the constructor.
 */
package allthreads;

import telvirix.hello.core.ui.navigation.AppRouter;

import app.analytics.AnalyticsEventBus;

import analytics.Analytics;
import analytics.ThreadScreenAnalytics;

import app.feed.ThreadRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ItemViewFactory implements Factory {
    private final Provider routerProvider;

    private final Provider screenModuleProvider;

    private final Provider userSessionProvider;

    private final Provider itemPresenterProvider;

    private final Provider repositoryProvider;

    public ItemViewFactory(Provider routerProvider,
                           Provider screenModuleProvider, Provider userSessionProvider,
                           Provider itemPresenterProvider,
                           Provider repositoryProvider) {
        this.routerProvider = routerProvider;
        this.screenModuleProvider = screenModuleProvider;
        this.userSessionProvider = userSessionProvider;
        this.itemPresenterProvider = itemPresenterProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AllThreadsViewModel get() {
        // Builds a new view model on every call. The providers are read each time, so whatever
        // they return now is used, and a provider of the wrong type fails here with
        // ClassCastException.
        return provide((AppRouter) routerProvider.get(), (ThreadRepository) screenModuleProvider.get(), (ThreadScreenAnalytics) userSessionProvider.get(), (AnalyticsEventBus) itemPresenterProvider.get(), (Analytics) repositoryProvider.get());
    }

    public static ItemViewFactory create(Provider routerProvider,
                                         Provider screenModuleProvider, Provider userSessionProvider,
                                         Provider itemPresenterProvider,
                                         Provider repositoryProvider) {
        return new ItemViewFactory(routerProvider, screenModuleProvider, userSessionProvider, itemPresenterProvider, repositoryProvider);
    }

    /**
     * Passes the arguments in the same order as the constructor's parameters. It can also be used
     * directly to build a view model from ready instances, without providers.
     */
    public static AllThreadsViewModel provide(AppRouter router,
                                              ThreadRepository screenModule, ThreadScreenAnalytics userSession,
                                              AnalyticsEventBus itemPresenter, Analytics repository) {
        return new AllThreadsViewModel(router, screenModule, userSession, itemPresenter, repository);
    }
}
