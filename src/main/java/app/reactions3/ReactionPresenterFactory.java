/*
 * Builds a ReactionManager on each get from six raw providers. Each value is cast to the
 * constructor parameter at the same position and passed through newInstance. create wraps the
 * constructor, and newInstance builds directly from resolved objects.
 */
package app.reactions3;

import analytics.ReactionAnalytics;

import app.analytics.AnalyticsEventBus;
import app.reactions.ReactionCache;
import app.remote.ContentService;
import app.remote.FeedService;
import app.remote.ReactionFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactionPresenterFactory implements Factory {
  /**
   * The field names do not match the cast types in get; errorReporterProvider, for example,
   * supplies the ReactionCache.
   */
  private final Provider analyticsTrackerProvider;
  
  private final Provider chatRepositoryProvider;
  
  private final Provider contentRepositoryProvider;
  
  private final Provider errorReporterProvider;
  
  private final Provider settingsStoreProvider;
  
  private final Provider userRepositoryProvider;
  
  public ReactionPresenterFactory(Provider contentRepositoryProvider, Provider chatRepositoryProvider, Provider userRepositoryProvider, Provider settingsStoreProvider, Provider analyticsTrackerProvider, Provider errorReporterProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.errorReporterProvider = errorReporterProvider;
  }
  
  /**
   * Only argument position decides which provider feeds which constructor parameter.
   */
  public static ReactionPresenterFactory create(Provider contentRepositoryProvider, Provider chatRepositoryProvider, Provider userRepositoryProvider, Provider settingsStoreProvider, Provider analyticsTrackerProvider, Provider errorReporterProvider) {
    return new ReactionPresenterFactory(contentRepositoryProvider, chatRepositoryProvider, userRepositoryProvider, settingsStoreProvider, analyticsTrackerProvider, errorReporterProvider);
  }
  
  public static ReactionManager newInstance(ContentService contentService, ReactionFacade reactionFacade, FeedService feedService, ReactionAnalytics reactionAnalytics, AnalyticsEventBus analyticsEventBus, ReactionCache reactionCache) {
    return new ReactionManager(contentService, reactionFacade, feedService, reactionAnalytics, analyticsEventBus, reactionCache);
  }
  
  /**
   * Cast mapping: contentRepositoryProvider to ContentService, chatRepositoryProvider to
   * ReactionFacade, userRepositoryProvider to FeedService, settingsStoreProvider to
   * ReactionAnalytics, analyticsTrackerProvider to AnalyticsEventBus, and errorReporterProvider to
   * ReactionCache. Providers are asked left to right on every call, and a value of the wrong type
   * throws ClassCastException.
   */
  @Override
  public ReactionManager get() {
    return newInstance((ContentService)this.contentRepositoryProvider.get(), (ReactionFacade)this.chatRepositoryProvider.get(), (FeedService)this.userRepositoryProvider.get(), (ReactionAnalytics)this.settingsStoreProvider.get(), (AnalyticsEventBus)this.analyticsTrackerProvider.get(), (ReactionCache)this.errorReporterProvider.get());
  }
}
