/*
 * Builds a PushNotificationHandler on each get from six raw providers. Each value is cast to the
 * constructor parameter at the same position and passed through newInstance. create is a static
 * alias for the constructor, and newInstance builds directly from resolved objects.
 */
package app.injection;

import analytics.ChatAnalytics;

import app.conversation2.ConversationListStore;
import app.profile.UserProfileSession;
import app.remote.FeedService;
import app.remote.PostFacade;
import app.remote.ServiceLocator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationViewModelFactory implements Factory {
  /**
   * The names do not match what get casts these to; imageLoaderProvider, for instance, supplies
   * the ConversationListStore.
   */
  private final Provider configProvider;
  
  private final Provider imageLoaderProvider;
  
  private final Provider notificationSettingsProvider;
  
  private final Provider chatStoreProvider;
  
  private final Provider userRepositoryProvider;
  
  private final Provider userSessionProvider;
  
  public ConversationViewModelFactory(Provider userSessionProvider, Provider userRepositoryProvider, Provider chatStoreProvider, Provider imageLoaderProvider, Provider notificationSettingsProvider, Provider configProvider) {
    this.userSessionProvider = userSessionProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.chatStoreProvider = chatStoreProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.notificationSettingsProvider = notificationSettingsProvider;
    this.configProvider = configProvider;
  }
  
  /**
   * Argument order decides the mapping used in get; it matches the constructor, not the field
   * declaration order.
   */
  public static ConversationViewModelFactory create(Provider userSessionProvider, Provider userRepositoryProvider, Provider chatStoreProvider, Provider imageLoaderProvider, Provider notificationSettingsProvider, Provider configProvider) {
    return new ConversationViewModelFactory(userSessionProvider, userRepositoryProvider, chatStoreProvider, imageLoaderProvider, notificationSettingsProvider, configProvider);
  }
  
  public static PushNotificationHandler newInstance(PostFacade postFacade, FeedService feedService, ServiceLocator serviceLocator, ConversationListStore conversationListStore, ChatAnalytics chatAnalytics, UserProfileSession userProfileSession) {
    return new PushNotificationHandler(postFacade, feedService, serviceLocator, conversationListStore, chatAnalytics, userProfileSession);
  }
  
  /**
   * Cast mapping: userSessionProvider to PostFacade, userRepositoryProvider to FeedService,
   * chatStoreProvider to ServiceLocator, imageLoaderProvider to ConversationListStore,
   * notificationSettingsProvider to ChatAnalytics, and configProvider to UserProfileSession.
   * Providers are asked left to right, and a value of the wrong type throws ClassCastException.
   */
  @Override
  public PushNotificationHandler get() {
    return newInstance((PostFacade)this.userSessionProvider.get(), (FeedService)this.userRepositoryProvider.get(), (ServiceLocator)this.chatStoreProvider.get(), (ConversationListStore)this.imageLoaderProvider.get(), (ChatAnalytics)this.notificationSettingsProvider.get(), (UserProfileSession)this.configProvider.get());
  }
}
