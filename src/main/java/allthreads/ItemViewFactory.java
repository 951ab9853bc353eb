package allthreads;

import telvirix.hello.core.ui.navigation.AppRouter;

import app.analytics.AnalyticsEventBus;

import analytics.Analytics;
import analytics.ThreadScreenAnalytics;

import app.feed.ThreadRepository;

import um.a_2;

import qd.e_2;

/**
 * Returns a new AllThreadsViewModel on each get, taking every dependency from its provider at that
 * moment.
 */
public final class ItemViewFactory implements e_2 {
    private final a_2 routerProvider;

    private final a_2 screenModuleProvider;

    private final a_2 userSessionProvider;

    private final a_2 itemPresenterProvider;

    private final a_2 repositoryProvider;

    public ItemViewFactory(a_2 routerProvider,
                           a_2 screenModuleProvider, a_2 userSessionProvider,
                           a_2 itemPresenterProvider,
                           a_2 repositoryProvider) {
        this.routerProvider = routerProvider;
        this.screenModuleProvider = screenModuleProvider;
        this.userSessionProvider = userSessionProvider;
        this.itemPresenterProvider = itemPresenterProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AllThreadsViewModel get() {
        // Each cast relies on its provider yielding the matching constructor type. A mismatched
        // provider fails here, not when the factory is created.
        return provide((AppRouter) routerProvider.get(), (ThreadRepository) screenModuleProvider.get(), (ThreadScreenAnalytics) userSessionProvider.get(), (AnalyticsEventBus) itemPresenterProvider.get(), (Analytics) repositoryProvider.get());
    }

    /**
     * All five providers share one type, so passing them in the wrong order compiles and only
     * fails at the cast in get.
     */
    public static ItemViewFactory create(a_2 routerProvider,
                                         a_2 screenModuleProvider, a_2 userSessionProvider,
                                         a_2 itemPresenterProvider,
                                         a_2 repositoryProvider) {
        return new ItemViewFactory(routerProvider, screenModuleProvider, userSessionProvider, itemPresenterProvider, repositoryProvider);
    }

    /**
     * The argument types all differ, so a reordering here will not compile.
     */
    public static AllThreadsViewModel provide(AppRouter router,
                                              ThreadRepository screenModule, ThreadScreenAnalytics userSession,
                                              AnalyticsEventBus itemPresenter, Analytics repository) {
        return new AllThreadsViewModel(router, screenModule, userSession, itemPresenter, repository);
    }
}
