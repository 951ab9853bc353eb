/*
 * Supplies SuggestStore instances for dependency injection. Seven providers are stored at
 * construction, and each get() reads all of them and passes the values to newInstance, which calls
 * the SuggestStore constructor in the same order. create wraps the constructor for code that
 * builds the factory. newInstance builds a store from plain values without any provider.
 */
package contacts.suggest;

import app.locale.PermissionChecker;

import analytics.ThreadAnalytics;

import app.remote.PersonService;
import app.remote.PersonSuggestService;

import app.module.PageSource;

import app.search.SearchViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConversationProvider implements Factory<SuggestStore> {
  /**
   * get() unboxes this Long into long, so a provider returning null throws NullPointerException
   * before the store exists.
   */
  private final Provider<Long> threadIdProvider;

  private final Provider<PersonSuggestService> personSuggestServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<PageSource> pageSourceProvider;

  private final Provider<SearchViewModel> searchViewModelProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<ThreadAnalytics> threadAnalyticsProvider;

  public ConversationProvider(Provider<Long> threadIdProvider,
      Provider<PersonSuggestService> personSuggestServiceProvider,
      Provider<PersonService> personServiceProvider, Provider<PageSource> pageSourceProvider,
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<ThreadAnalytics> threadAnalyticsProvider) {
    this.threadIdProvider = threadIdProvider;
    this.personSuggestServiceProvider = personSuggestServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.pageSourceProvider = pageSourceProvider;
    this.searchViewModelProvider = searchViewModelProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.threadAnalyticsProvider = threadAnalyticsProvider;
  }

  public static ConversationProvider create(Provider<Long> threadIdProvider,
      Provider<PersonSuggestService> personSuggestServiceProvider,
      Provider<PersonService> personServiceProvider, Provider<PageSource> pageSourceProvider,
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<ThreadAnalytics> threadAnalyticsProvider) {
    // Creating the factory resolves nothing; the providers are first called in get().
    return new ConversationProvider(threadIdProvider, personSuggestServiceProvider, personServiceProvider, pageSourceProvider, searchViewModelProvider, permissionCheckerProvider, threadAnalyticsProvider);
  }

  public static SuggestStore newInstance(long threadId, PersonSuggestService personSuggestService,
      PersonService personService, PageSource pageSource, SearchViewModel searchViewModel,
      PermissionChecker permissionChecker, ThreadAnalytics threadAnalytics) {
    // The argument order is the parameter order, so a new dependency must be threaded through the
    // field, constructor, create, newInstance and get at once.
    return new SuggestStore(threadId, personSuggestService, personService, pageSource, searchViewModel, permissionChecker, threadAnalytics);
  }

  /**
   * Providers are called left to right, and no result is kept; if one throws, the later ones are
   * skipped and no SuggestStore is built.
   */
  @Override
  public SuggestStore get() {
    return newInstance(threadIdProvider.get(), personSuggestServiceProvider.get(), personServiceProvider.get(), pageSourceProvider.get(), searchViewModelProvider.get(), permissionCheckerProvider.get(), threadAnalyticsProvider.get());
  }
}
