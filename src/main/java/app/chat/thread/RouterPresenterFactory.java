package app.chat.thread;

import app.thread.sync.SyncRepository;

import dagger.internal.Factory;

import telvirix.hello.core.ui.navigation.AppRouter;

import javax.inject.Provider;

/**
 * Dagger factory for PeopleProcessingViewModel. Every get() asks both providers again and builds a new
 * instance; this factory keeps no cached instance.
 */
public final class RouterPresenterFactory implements Factory<PeopleProcessingViewModel> {
    private final Provider<AppRouter> routerProvider;
    private final Provider<SyncRepository> stateProvider;

    public RouterPresenterFactory(Provider<AppRouter> provider, Provider<SyncRepository> provider2) {
        this.routerProvider = provider;
        this.stateProvider = provider2;
    }

    public static RouterPresenterFactory create(Provider<AppRouter> provider, Provider<SyncRepository> provider2) {
        return new RouterPresenterFactory(provider, provider2);
    }

    /**
     * Arguments go to the constructor in this order, so a change to PeopleProcessingViewModel's
     * constructor must be matched here.
     */
    public static PeopleProcessingViewModel newInstance(AppRouter appRouter, SyncRepository syncRepository) {
        return new PeopleProcessingViewModel(appRouter, syncRepository);
    }

    @Override
    public PeopleProcessingViewModel get() {
        return newInstance(this.routerProvider.get(), this.stateProvider.get());
    }
}
