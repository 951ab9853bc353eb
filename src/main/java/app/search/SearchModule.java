package app.search;

import dagger.internal.Factory;

/**
 * Dagger factory for SearchViewModel, which takes no inputs: a new one on each get.
 */
public final class SearchModule implements Factory<SearchViewModel> {
    private static final SearchModule INSTANCE = new SearchModule();

    public static SearchModule create() {
        return INSTANCE;
    }

    @Override
    public SearchViewModel get() {
        return new SearchViewModel();
    }
}
