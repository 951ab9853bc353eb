/*
 * Dagger factory producing PersonSuggestViewModel instances from five providers: the suggestion
 * service, a page source, a search view model, a permission checker and thread analytics. The
 * constructor and create only keep the providers. get asks each provider for a value and passes
 * the results through newFriendsViewModel, so each call builds a new view model from whatever the
 * providers return at that moment.
 */
package app.onboarding.data;

import app.locale.PermissionChecker;

import app.module.PageSource;

import analytics.ThreadAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.remote.PersonSuggestService;

import app.search.SearchViewModel;

public final class FriendsViewModelFactory implements Factory<PersonSuggestViewModel> {
    private final Provider<? extends PermissionChecker> permissionCheckerProvider;
    private final Provider<? extends PageSource> suggestionSourceProvider;
    private final Provider<? extends PersonSuggestService> personSuggestServiceProvider;
    private final Provider<? extends SearchViewModel> searchViewModelProvider;
    private final Provider<? extends ThreadAnalytics> threadAnalyticsProvider;

    /**
     * Arguments arrive as service, page source, search view model, permission checker and
     * analytics. The fields are declared in a different order, so this parameter list is the order
     * callers must match.
     */
    public FriendsViewModelFactory(Provider<? extends PersonSuggestService> personSuggestServiceProvider, Provider<? extends PageSource> suggestionSourceProvider, Provider<? extends SearchViewModel> searchViewModelProvider, Provider<? extends PermissionChecker> permissionCheckerProvider, Provider<? extends ThreadAnalytics> threadAnalyticsProvider) {
        this.personSuggestServiceProvider = personSuggestServiceProvider;
        this.suggestionSourceProvider = suggestionSourceProvider;
        this.searchViewModelProvider = searchViewModelProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.threadAnalyticsProvider = threadAnalyticsProvider;
    }

    public static FriendsViewModelFactory create(Provider<? extends PersonSuggestService> personSuggestServiceProvider, Provider<? extends PageSource> suggestionSourceProvider, Provider<? extends SearchViewModel> searchViewModelProvider, Provider<? extends PermissionChecker> permissionCheckerProvider, Provider<? extends ThreadAnalytics> threadAnalyticsProvider) {
        return new FriendsViewModelFactory(personSuggestServiceProvider, suggestionSourceProvider, searchViewModelProvider, permissionCheckerProvider, threadAnalyticsProvider);
    }

    /**
     * Builds the view model from already resolved instances; get goes through this same path, so
     * both ways construct it identically.
     */
    public static PersonSuggestViewModel newFriendsViewModel(PersonSuggestService personSuggestService, PageSource suggestionSource, SearchViewModel searchViewModel, PermissionChecker permissionChecker, ThreadAnalytics threadAnalytics) {
        return new PersonSuggestViewModel(personSuggestService, suggestionSource, searchViewModel, permissionChecker, threadAnalytics);
    }

    @Override
    public PersonSuggestViewModel get() {
        // Every provider's get runs on each call, so whether two view models share a dependency
        // instance depends only on how that provider is scoped.
        return newFriendsViewModel(this.personSuggestServiceProvider.get(), this.suggestionSourceProvider.get(), this.searchViewModelProvider.get(), this.permissionCheckerProvider.get(), this.threadAnalyticsProvider.get());
    }
}
