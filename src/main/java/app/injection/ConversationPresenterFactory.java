/*
 * Builds an InAppNotificationPresenter on each get from five raw providers. Each provider's value
 * is cast to the constructor parameter at the same position and passed through newInstance. create
 * wraps the constructor, and newInstance builds directly from resolved objects.
 */
package app.injection;

import analytics.ActivityAnalytics;

import app.remote.FeedService;
import app.sticker.StickersRepository;

import dagger.internal.Factory;

import telvirix.hello.ui.messenger.conversation.ConversationStateStore;

import javax.inject.Provider;

public final class ConversationPresenterFactory implements Factory {
  /**
   * The field names do not describe what the providers yield; the casts in get show the real
   * types, for example localSettingsProvider supplies ActivityAnalytics.
   */
  private final Provider contentCacheProvider;
  
  private final Provider conversationControllerProvider;
  
  private final Provider conversationViewModelProvider;
  
  private final Provider localSettingsProvider;
  
  private final Provider userRepositoryProvider;
  
  public ConversationPresenterFactory(Provider conversationControllerProvider, Provider conversationViewModelProvider, Provider userRepositoryProvider, Provider contentCacheProvider, Provider localSettingsProvider) {
    this.conversationControllerProvider = conversationControllerProvider;
    this.conversationViewModelProvider = conversationViewModelProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contentCacheProvider = contentCacheProvider;
    this.localSettingsProvider = localSettingsProvider;
  }
  
  public static ConversationPresenterFactory create(Provider conversationControllerProvider, Provider conversationViewModelProvider, Provider userRepositoryProvider, Provider contentCacheProvider, Provider localSettingsProvider) {
    return new ConversationPresenterFactory(conversationControllerProvider, conversationViewModelProvider, userRepositoryProvider, contentCacheProvider, localSettingsProvider);
  }
  
  public static InAppNotificationPresenter newInstance(ConversationStateStore conversationStateStore, PushNotificationHandler pushNotificationHandler, FeedService feedService, StickersRepository stickersRepository, ActivityAnalytics activityAnalytics) {
    return new InAppNotificationPresenter(conversationStateStore, pushNotificationHandler, feedService, stickersRepository, activityAnalytics);
  }
  
  /**
   * Cast mapping: conversationControllerProvider to ConversationStateStore,
   * conversationViewModelProvider to PushNotificationHandler, userRepositoryProvider to
   * FeedService, contentCacheProvider to StickersRepository, and localSettingsProvider to
   * ActivityAnalytics. Providers are asked in that order, and one that yields anything else throws
   * ClassCastException here.
   */
  @Override
  public InAppNotificationPresenter get() {
    return newInstance((ConversationStateStore)this.conversationControllerProvider.get(), (PushNotificationHandler)this.conversationViewModelProvider.get(), (FeedService)this.userRepositoryProvider.get(), (StickersRepository)this.contentCacheProvider.get(), (ActivityAnalytics)this.localSettingsProvider.get());
  }
}
