package app.reactions3;

import analytics.ReactionAnalytics;

import app.analytics.AnalyticsEventBus;
import app.reactions.ReactionCache;
import app.remote.ContentService;
import app.remote.FeedService;
import app.remote.ReactionFacade;

import dagger.internal.Factory;

import um.a_2;

/**
 * Builds a new ReactionManager on every get(); nothing is cached here.
 */
public final class ReactionPresenterFactory implements Factory {
  private final a_2 analyticsTrackerProvider;
  
  private final a_2 chatRepositoryProvider;
  
  private final a_2 contentRepositoryProvider;
  
  private final a_2 errorReporterProvider;
  
  private final a_2 settingsStoreProvider;
  
  private final a_2 userRepositoryProvider;
  
  /**
   * Argument order must match create and the casts in get.
   */
  public ReactionPresenterFactory(a_2 contentRepositoryProvider, a_2 chatRepositoryProvider, a_2 userRepositoryProvider, a_2 settingsStoreProvider, a_2 analyticsTrackerProvider, a_2 errorReporterProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.errorReporterProvider = errorReporterProvider;
  }
  
  public static ReactionPresenterFactory create(a_2 contentRepositoryProvider, a_2 chatRepositoryProvider, a_2 userRepositoryProvider, a_2 settingsStoreProvider, a_2 analyticsTrackerProvider, a_2 errorReporterProvider) {
    return new ReactionPresenterFactory(contentRepositoryProvider, chatRepositoryProvider, userRepositoryProvider, settingsStoreProvider, analyticsTrackerProvider, errorReporterProvider);
  }
  
  public static ReactionManager newInstance(ContentService contentService, ReactionFacade reactionFacade, FeedService feedService, ReactionAnalytics reactionAnalytics, AnalyticsEventBus analyticsEventBus, ReactionCache reactionCache) {
    return new ReactionManager(contentService, reactionFacade, feedService, reactionAnalytics, analyticsEventBus, reactionCache);
  }
  
  @Override
  public ReactionManager get() {
    // Each provider is cast to the type at its position: contentRepositoryProvider to
    // ContentService, chatRepositoryProvider to ReactionFacade, userRepositoryProvider to
    // FeedService, settingsStoreProvider to ReactionAnalytics, analyticsTrackerProvider to
    // AnalyticsEventBus, errorReporterProvider to ReactionCache. A provider yielding any other
    // type throws ClassCastException here.
    return newInstance((ContentService)this.contentRepositoryProvider.get(), (ReactionFacade)this.chatRepositoryProvider.get(), (FeedService)this.userRepositoryProvider.get(), (ReactionAnalytics)this.settingsStoreProvider.get(), (AnalyticsEventBus)this.analyticsTrackerProvider.get(), (ReactionCache)this.errorReporterProvider.get());
  }
}
