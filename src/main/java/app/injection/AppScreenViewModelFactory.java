package app.injection;

import android.app.Application;

import analytics.ThreadAnalytics;

import app.analytics.AnalyticsEventBus;
import app.locale.FeatureFlags;
import app.profile.UserProfileSession;
import app.remote.FeedService;
import app.remote.PostFacade;
import app.remote.ThreadFacade;

import dagger.internal.Factory;

import telvirix.hello.core.ui.navigation.AppRouter;

import um.a_2;

import un.k0_2;

/**
 * Builds a new PushNotificationController per get(). It combines the outputs of
 * ConversationPresenterFactory and ApplicationServiceFactory with ten other dependencies.
 */
public final class AppScreenViewModelFactory implements Factory {
  private final a_2 applicationProvider;
  
  private final a_2 appRouterProvider;
  
  private final a_2 analyticsTrackerProvider;
  
  private final a_2 configProvider;
  
  private final a_2 conversationPresenterProvider;
  
  private final a_2 dispatcherProvider;
  
  private final a_2 featureFlagsProvider;
  
  private final a_2 applicationServiceProvider;
  
  private final a_2 navigationHelperProvider;
  
  private final a_2 sessionStateProvider;
  
  private final a_2 userSessionProvider;
  
  private final a_2 userRepositoryProvider;
  
  /**
   * Twelve positional providers of the same a_2 type. Swapping two compiles but fails at the casts
   * in get.
   */
  public AppScreenViewModelFactory(a_2 conversationPresenterProvider, a_2 applicationServiceProvider, a_2 featureFlagsProvider, a_2 dispatcherProvider, a_2 applicationProvider, a_2 configProvider, a_2 userRepositoryProvider, a_2 userSessionProvider, a_2 sessionStateProvider, a_2 analyticsTrackerProvider, a_2 navigationHelperProvider, a_2 appRouterProvider) {
    this.conversationPresenterProvider = conversationPresenterProvider;
    this.applicationServiceProvider = applicationServiceProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.appRouterProvider = appRouterProvider;
  }
  
  public static AppScreenViewModelFactory create(a_2 conversationPresenterProvider, a_2 applicationServiceProvider, a_2 featureFlagsProvider, a_2 dispatcherProvider, a_2 applicationProvider, a_2 configProvider, a_2 userRepositoryProvider, a_2 userSessionProvider, a_2 sessionStateProvider, a_2 analyticsTrackerProvider, a_2 navigationHelperProvider, a_2 appRouterProvider) {
    return new AppScreenViewModelFactory(conversationPresenterProvider, applicationServiceProvider, featureFlagsProvider, dispatcherProvider, applicationProvider, configProvider, userRepositoryProvider, userSessionProvider, sessionStateProvider, analyticsTrackerProvider, navigationHelperProvider, appRouterProvider);
  }
  
  public static PushNotificationController newInstance(InAppNotificationPresenter inAppNotificationPresenter, NotificationHelper notificationHelper, FeatureFlags featureFlags, k0_2 scope, Application application, UserProfileSession userProfileSession, FeedService feedService, PostFacade postFacade, ThreadFacade threadFacade, AnalyticsEventBus analyticsEventBus, ThreadAnalytics threadAnalytics, AppRouter router) {
    return new PushNotificationController(inAppNotificationPresenter, notificationHelper, featureFlags, scope, application, userProfileSession, feedService, postFacade, threadFacade, analyticsEventBus, threadAnalytics, router);
  }
  
  @Override
  public PushNotificationController get() {
    // Cast mapping: conversationPresenterProvider to InAppNotificationPresenter,
    // applicationServiceProvider to NotificationHelper, featureFlagsProvider to FeatureFlags,
    // dispatcherProvider to k0_2, applicationProvider to Application, configProvider to
    // UserProfileSession, userRepositoryProvider to FeedService, userSessionProvider to
    // PostFacade, sessionStateProvider to ThreadFacade, analyticsTrackerProvider to
    // AnalyticsEventBus, navigationHelperProvider to ThreadAnalytics, appRouterProvider to
    // AppRouter. Java evaluates the get() calls left to right, so providers are asked in this
    // order.
    return newInstance((InAppNotificationPresenter)this.conversationPresenterProvider.get(), (NotificationHelper)this.applicationServiceProvider.get(), (FeatureFlags)this.featureFlagsProvider.get(), (k0_2)this.dispatcherProvider.get(), (Application)this.applicationProvider.get(), (UserProfileSession)this.configProvider.get(), (FeedService)this.userRepositoryProvider.get(), (PostFacade)this.userSessionProvider.get(), (ThreadFacade)this.sessionStateProvider.get(), (AnalyticsEventBus)this.analyticsTrackerProvider.get(), (ThreadAnalytics)this.navigationHelperProvider.get(), (AppRouter)this.appRouterProvider.get());
  }
}
