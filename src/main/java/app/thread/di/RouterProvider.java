/*
 * Dagger factory that makes a PostThreadSelectionViewModel from an interactor provider and an
 * AppRouter provider.
 */
package app.thread.di;

import telvirix.hello.core.ui.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterProvider implements Factory {
    private final Provider appRouterProvider;
    private final Provider interactorProvider;

    public RouterProvider(Provider interactorProvider, Provider appRouterProvider) {
        this.interactorProvider = interactorProvider;
        this.appRouterProvider = appRouterProvider;
    }

    public static RouterProvider create(Provider interactorProvider, Provider appRouterProvider) {
        return new RouterProvider(interactorProvider, appRouterProvider);
    }

    @Override
    public PostThreadSelectionViewModel get() {
        // Each call builds a new view model and asks the interactor provider for an interactor;
        // with MediatorProvider behind it, that is a new interactor too.
        return newInstance((PostThreadSelectionInteractor) this.interactorProvider.get(), (AppRouter) this.appRouterProvider.get());
    }

    /**
     * Static path for building the view model directly.
     */
    public static PostThreadSelectionViewModel newInstance(PostThreadSelectionInteractor interactor, AppRouter appRouter) {
        return new PostThreadSelectionViewModel(interactor, appRouter);
    }
}
