/*
 * Dagger factory that builds a BlockedUsersViewModel from three injected providers: the
 * blocked-users source, the app router and the analytics event bus. get resolves all three and
 * passes them to newInstance, which calls the view model constructor.
 */
package app.blocked;

import telvirix.hello.core.ui.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.AnalyticsEventBus;
import app.block.BlockedUsersSource;

public final class BlockedUserItemDelegateProvider implements Factory<BlockedUsersViewModel> {

    private final Provider<BlockedUsersSource> interactorProvider;

    private final Provider<AppRouter> routerProvider;

    private final Provider<AnalyticsEventBus> blockedProvider;


    public BlockedUserItemDelegateProvider(Provider<BlockedUsersSource> interactorProvider, Provider<AppRouter> routerProvider, Provider<AnalyticsEventBus> blockedProvider) {
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.blockedProvider = blockedProvider;
    }

    /**
     * Each call pulls current values from the providers and constructs a new view model; nothing
     * is cached here.
     */
    @Override
    public BlockedUsersViewModel get() {
        return newInstance(interactorProvider.get(), routerProvider.get(), blockedProvider.get());
    }

    /**
     * Static creation entry point; it only wraps the providers and resolves nothing until get is
     * called.
     */
    public static BlockedUserItemDelegateProvider create(Provider<BlockedUsersSource> interactorProvider, Provider<AppRouter> routerProvider, Provider<AnalyticsEventBus> blockedProvider) {
        return new BlockedUserItemDelegateProvider(interactorProvider, routerProvider, blockedProvider);
    }

    /**
     * Lets callers build the view model from dependencies they have already resolved; the argument
     * order matches the view model constructor.
     */
    public static BlockedUsersViewModel newInstance(BlockedUsersSource interactor, AppRouter router, AnalyticsEventBus analyticsEventBus) {
        return new BlockedUsersViewModel(interactor, router, analyticsEventBus);
    }
}
