package app.injection;

import analytics.ChatAnalytics;

import app.conversation2.ConversationListStore;
import app.profile.UserProfileSession;
import app.remote.FeedService;
import app.remote.PostFacade;
import app.remote.ServiceLocator;

import dagger.internal.Factory;

import um.a_2;

public final class ConversationViewModelFactory implements Factory {
  private final a_2 configProvider;
  
  private final a_2 imageLoaderProvider;
  
  private final a_2 notificationSettingsProvider;
  
  private final a_2 chatStoreProvider;
  
  private final a_2 userRepositoryProvider;
  
  private final a_2 userSessionProvider;
  
  /**
   * Fields are declared in a different order. The constructor order is the one create and get
   * depend on.
   */
  public ConversationViewModelFactory(a_2 userSessionProvider, a_2 userRepositoryProvider, a_2 chatStoreProvider, a_2 imageLoaderProvider, a_2 notificationSettingsProvider, a_2 configProvider) {
    this.userSessionProvider = userSessionProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.chatStoreProvider = chatStoreProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.notificationSettingsProvider = notificationSettingsProvider;
    this.configProvider = configProvider;
  }
  
  public static ConversationViewModelFactory create(a_2 userSessionProvider, a_2 userRepositoryProvider, a_2 chatStoreProvider, a_2 imageLoaderProvider, a_2 notificationSettingsProvider, a_2 configProvider) {
    return new ConversationViewModelFactory(userSessionProvider, userRepositoryProvider, chatStoreProvider, imageLoaderProvider, notificationSettingsProvider, configProvider);
  }
  
  public static PushNotificationHandler newInstance(PostFacade postFacade, FeedService feedService, ServiceLocator serviceLocator, ConversationListStore conversationListStore, ChatAnalytics chatAnalytics, UserProfileSession userProfileSession) {
    return new PushNotificationHandler(postFacade, feedService, serviceLocator, conversationListStore, chatAnalytics, userProfileSession);
  }
  
  @Override
  public PushNotificationHandler get() {
    // Cast mapping: userSessionProvider to PostFacade, userRepositoryProvider to FeedService,
    // chatStoreProvider to ServiceLocator, imageLoaderProvider to ConversationListStore,
    // notificationSettingsProvider to ChatAnalytics, configProvider to UserProfileSession. A
    // mismatched provider throws ClassCastException whenever get runs.
    return newInstance((PostFacade)this.userSessionProvider.get(), (FeedService)this.userRepositoryProvider.get(), (ServiceLocator)this.chatStoreProvider.get(), (ConversationListStore)this.imageLoaderProvider.get(), (ChatAnalytics)this.notificationSettingsProvider.get(), (UserProfileSession)this.configProvider.get());
  }
}
