/*
 * Supplies ThreadPresenter instances for dependency injection. The constructor stores ten
 * providers in fields, and get() reads them and hands the values to newInstance, which invokes the
 * presenter constructor. create is the static way to obtain this factory. newInstance is the entry
 * point for callers that already hold every value and need no providers.
 */
package contacts.suggest;

import dagger.internal.Factory;

import app.locale.ResourceProvider;

import analytics.ThreadAnalytics;

import app.remote.PersonService;
import app.remote.ThreadFacade;

import app.feed2.PendingLinkStore;

import app.profile.UserProfileSession;

import app.prefs.CacheStore;

import threads.ThreadsStore;

import app.feed.ThreadRepository;

import javax.inject.Provider;

/**
 * Unscoped: each get() builds a new ThreadPresenter and calls every provider once.
 */
public final class ThreadUseCaseProvider implements Factory<ThreadPresenter> {
  /**
   * The boxed Long from this provider is unboxed into the long parameter, so a null here throws
   * NullPointerException before the presenter is created.
   */
  private final Provider<Long> threadIdProvider;

  private final Provider<ThreadFacade> threadFacadeProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<UserProfileSession> userProfileSessionProvider;

  private final Provider<ThreadRepository> threadRepositoryProvider;

  private final Provider<ThreadAnalytics> threadAnalyticsProvider;

  /**
   * Holds a provider of ResourceProvider; its value reaches newInstance as the resources argument.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ThreadsStore> threadsStoreProvider;

  private final Provider<PendingLinkStore> pendingLinkStoreProvider;

  public ThreadUseCaseProvider(Provider<Long> threadIdProvider,
      Provider<ThreadFacade> threadFacadeProvider, Provider<PersonService> personServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<UserProfileSession> userProfileSessionProvider,
      Provider<ThreadRepository> threadRepositoryProvider,
      Provider<ThreadAnalytics> threadAnalyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<ThreadsStore> threadsStoreProvider,
      Provider<PendingLinkStore> pendingLinkStoreProvider) {
    this.threadIdProvider = threadIdProvider;
    this.threadFacadeProvider = threadFacadeProvider;
    this.personServiceProvider = personServiceProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.userProfileSessionProvider = userProfileSessionProvider;
    this.threadRepositoryProvider = threadRepositoryProvider;
    this.threadAnalyticsProvider = threadAnalyticsProvider;
    this.resourceProvider = resourceProvider;
    this.threadsStoreProvider = threadsStoreProvider;
    this.pendingLinkStoreProvider = pendingLinkStoreProvider;
  }

  public static ThreadUseCaseProvider create(Provider<Long> threadIdProvider,
      Provider<ThreadFacade> threadFacadeProvider, Provider<PersonService> personServiceProvider,
      Provider<CacheStore> cacheStoreProvider,
      Provider<UserProfileSession> userProfileSessionProvider,
      Provider<ThreadRepository> threadRepositoryProvider,
      Provider<ThreadAnalytics> threadAnalyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<ThreadsStore> threadsStoreProvider,
      Provider<PendingLinkStore> pendingLinkStoreProvider) {
    // Only captures the providers; nothing is resolved until get() is called.
    return new ThreadUseCaseProvider(threadIdProvider, threadFacadeProvider, personServiceProvider, cacheStoreProvider, userProfileSessionProvider, threadRepositoryProvider, threadAnalyticsProvider, resourceProvider, threadsStoreProvider, pendingLinkStoreProvider);
  }

  /**
   * Arguments are positional and must match the ThreadPresenter constructor order. Several
   * have no compile-time link to their meaning beyond the parameter type.
   */
  public static ThreadPresenter newInstance(long threadId, ThreadFacade threadFacade,
      PersonService personService, CacheStore cacheStore, UserProfileSession userProfileSession,
      ThreadRepository threadRepository, ThreadAnalytics threadAnalytics,
      ResourceProvider resources, ThreadsStore threadsStore, PendingLinkStore pendingLinkStore) {
    // Within newInstance, cacheStore, threadRepository and pendingLinkStore are each taken by name
    // from the parameters, so changing one position here means checking it against the presenter
    // constructor rather than against this method's parameter list.
    return new ThreadPresenter(threadId, threadFacade, personService, pendingLinkStore, userProfileSession, cacheStore, threadAnalytics, resources, threadsStore, threadRepository);
  }

  /**
   * Java evaluates the arguments left to right, so threadIdProvider is read first and
   * pendingLinkStoreProvider last; if any provider throws, those after it are not called and no
   * presenter is returned.
   */
  @Override
  public ThreadPresenter get() {
    return newInstance(threadIdProvider.get(), threadFacadeProvider.get(), personServiceProvider.get(), cacheStoreProvider.get(), userProfileSessionProvider.get(), threadRepositoryProvider.get(), threadAnalyticsProvider.get(), resourceProvider.get(), threadsStoreProvider.get(), pendingLinkStoreProvider.get());
  }
}
