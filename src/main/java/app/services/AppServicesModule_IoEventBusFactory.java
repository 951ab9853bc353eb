package app.services;

import app.search.SearchViewModel;

import dagger.internal.Factory;

/**
 * Dagger factory of the search query holder that a post's graph shares (PostComponent caches it
 * per component): each get() makes a new SearchViewModel.
 */
public final class AppServicesModule_IoEventBusFactory implements Factory<SearchViewModel> {
    private static final AppServicesModule_IoEventBusFactory INSTANCE = new AppServicesModule_IoEventBusFactory();

    public static AppServicesModule_IoEventBusFactory create() {
        return INSTANCE;
    }

    @Override
    public SearchViewModel get() {
        return new SearchViewModel();
    }
}
