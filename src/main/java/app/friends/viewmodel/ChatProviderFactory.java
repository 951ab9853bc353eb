/*
 * Dagger factory for FriendsViewModel. Each get() call pulls a DataSource and an AppRouter from
 * the two stored providers and passes them to createInstance, which constructs a new view model;
 * nothing is cached here.
 */
package app.friends.viewmodel;

import app.store.DataSource;

import telvirix.hello.core.ui.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatProviderFactory implements Factory {
    private final Provider firstProvider;
    private final Provider routerProvider;

    public ChatProviderFactory(Provider firstProvider, Provider secondProvider) {
        this.firstProvider = firstProvider;
        this.routerProvider = secondProvider;
    }

    public static ChatProviderFactory create(Provider firstProvider, Provider routerProvider) {
        return new ChatProviderFactory(firstProvider, routerProvider);
    }

    public static FriendsViewModel createInstance(DataSource dataSource, AppRouter appRouter) {
        return new FriendsViewModel(dataSource, appRouter);
    }

    @Override
    public FriendsViewModel get() {
        // Each provider's value is cast to the expected type, so a provider that yields another
        // type fails here with ClassCastException.
        return createInstance((DataSource) this.firstProvider.get(), (AppRouter) this.routerProvider.get());
    }
}
