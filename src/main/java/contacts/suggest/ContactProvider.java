/*
 * Supplies ThreadInvitationHandler instances for dependency injection. It keeps nine providers,
 * and on each get() it reads every one and passes the results to newInstance, which calls the
 * handler constructor. create builds the factory itself from providers. newInstance lets a caller
 * build a handler directly from ready values, with no providers involved.
 */
package contacts.suggest;

import android.app.Application;

import dagger.internal.Factory;

import analytics.ThreadAnalytics;

import app.remote.FriendshipRepository;
import app.remote.InvitationRepository;
import app.remote.ThreadFacade;

import threads.ThreadsStore;

import app.analytics.AnalyticsEventBus;

import app.profile.UserProfileSession;

import javax.inject.Provider;

public final class ContactProvider implements Factory<ThreadInvitationHandler> {
  /**
   * Yields a boxed Long that get() unboxes into the long parameter, so a provider returning null
   * fails with NullPointerException before any handler is made.
   */
  private final Provider<Long> threadIdProvider;

  private final Provider<FriendshipRepository> friendshipRepositoryProvider;

  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<ThreadFacade> threadFacadeProvider;

  private final Provider<ThreadsStore> threadsStoreProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsEventBus> eventBusProvider;

  private final Provider<UserProfileSession> userProfileSessionProvider;

  private final Provider<ThreadAnalytics> threadAnalyticsProvider;

  public ContactProvider(Provider<Long> threadIdProvider,
      Provider<FriendshipRepository> friendshipRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<ThreadFacade> threadFacadeProvider, Provider<ThreadsStore> threadsStoreProvider,
      Provider<Application> applicationProvider, Provider<AnalyticsEventBus> eventBusProvider,
      Provider<UserProfileSession> userProfileSessionProvider,
      Provider<ThreadAnalytics> threadAnalyticsProvider) {
    this.threadIdProvider = threadIdProvider;
    this.friendshipRepositoryProvider = friendshipRepositoryProvider;
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.threadFacadeProvider = threadFacadeProvider;
    this.threadsStoreProvider = threadsStoreProvider;
    this.applicationProvider = applicationProvider;
    this.eventBusProvider = eventBusProvider;
    this.userProfileSessionProvider = userProfileSessionProvider;
    this.threadAnalyticsProvider = threadAnalyticsProvider;
  }

  public static ContactProvider create(Provider<Long> threadIdProvider,
      Provider<FriendshipRepository> friendshipRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<ThreadFacade> threadFacadeProvider, Provider<ThreadsStore> threadsStoreProvider,
      Provider<Application> applicationProvider, Provider<AnalyticsEventBus> eventBusProvider,
      Provider<UserProfileSession> userProfileSessionProvider,
      Provider<ThreadAnalytics> threadAnalyticsProvider) {
    // Only stores the providers; none of them is called until get() runs.
    return new ContactProvider(threadIdProvider, friendshipRepositoryProvider, invitationRepositoryProvider, threadFacadeProvider, threadsStoreProvider, applicationProvider, eventBusProvider, userProfileSessionProvider, threadAnalyticsProvider);
  }

  public static ThreadInvitationHandler newInstance(long threadId,
      FriendshipRepository friendshipRepository, InvitationRepository invitationRepository,
      ThreadFacade threadFacade, ThreadsStore threadsStore, Application application,
      AnalyticsEventBus eventBus, UserProfileSession userProfileSession,
      ThreadAnalytics threadAnalytics) {
    // Parameters map one to one onto the constructor in the same order, so adding a dependency
    // means changing the field, constructor, create, newInstance and get together.
    return new ThreadInvitationHandler(threadId, friendshipRepository, invitationRepository, threadFacade, threadsStore, application, eventBus, userProfileSession, threadAnalytics);
  }

  /**
   * Arguments are evaluated left to right, so threadId is read first. If any provider throws, the
   * providers after it are not called and no handler is built. No result is cached here, so every
   * call constructs a new handler.
   */
  @Override
  public ThreadInvitationHandler get() {
    return newInstance(threadIdProvider.get(), friendshipRepositoryProvider.get(), invitationRepositoryProvider.get(), threadFacadeProvider.get(), threadsStoreProvider.get(), applicationProvider.get(), eventBusProvider.get(), userProfileSessionProvider.get(), threadAnalyticsProvider.get());
  }
}
