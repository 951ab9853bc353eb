/*
 * Builds a PushNotificationController each time get is called. It pulls twelve dependencies from
 * raw providers, casts each to the type the controller's constructor takes, and hands them to
 * newInstance in constructor order. create is a static alias for the constructor, and newInstance
 * lets a caller build the controller from already resolved objects without any provider. The
 * providers are untyped, so a provider that yields the wrong kind of object shows up only as a
 * ClassCastException when get runs, not at compile time. Whether each get receives fresh or shared
 * dependencies depends on the providers passed in.
 */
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

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppScreenViewModelFactory implements Factory {
  /**
   * None of these field names matches the type get casts its value to; configProvider, for
   * example, supplies the UserProfileSession.
   */
  private final Provider applicationProvider;
  
  private final Provider appRouterProvider;
  
  private final Provider analyticsTrackerProvider;
  
  private final Provider configProvider;
  
  private final Provider conversationPresenterProvider;
  
  private final Provider dispatcherProvider;
  
  private final Provider featureFlagsProvider;
  
  private final Provider applicationServiceProvider;
  
  private final Provider navigationHelperProvider;
  
  private final Provider sessionStateProvider;
  
  private final Provider userSessionProvider;
  
  private final Provider userRepositoryProvider;
  
  /**
   * Twelve positional providers of the same Provider type. Swapping two compiles but fails at the casts
   * in get.
   */
  public AppScreenViewModelFactory(Provider conversationPresenterProvider, Provider applicationServiceProvider, Provider featureFlagsProvider, Provider dispatcherProvider, Provider applicationProvider, Provider configProvider, Provider userRepositoryProvider, Provider userSessionProvider, Provider sessionStateProvider, Provider analyticsTrackerProvider, Provider navigationHelperProvider, Provider appRouterProvider) {
    // Assignment order here does not matter, since each argument goes to the field of the same
    // name.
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
  
  /**
   * Takes the providers in the same order as the constructor, which is not the order the fields
   * are declared in. Only position decides which provider feeds which constructor argument.
   */
  public static AppScreenViewModelFactory create(Provider conversationPresenterProvider, Provider applicationServiceProvider, Provider featureFlagsProvider, Provider dispatcherProvider, Provider applicationProvider, Provider configProvider, Provider userRepositoryProvider, Provider userSessionProvider, Provider sessionStateProvider, Provider analyticsTrackerProvider, Provider navigationHelperProvider, Provider appRouterProvider) {
    return new AppScreenViewModelFactory(conversationPresenterProvider, applicationServiceProvider, featureFlagsProvider, dispatcherProvider, applicationProvider, configProvider, userRepositoryProvider, userSessionProvider, sessionStateProvider, analyticsTrackerProvider, navigationHelperProvider, appRouterProvider);
  }
  
  /**
   * Passes its twelve arguments straight to the PushNotificationController constructor in the same
   * order, with no checks of its own.
   */
  public static PushNotificationController newInstance(InAppNotificationPresenter inAppNotificationPresenter, NotificationHelper notificationHelper, FeatureFlags featureFlags, CoroutineScope scope, Application application, UserProfileSession userProfileSession, FeedService feedService, PostFacade postFacade, ThreadFacade threadFacade, AnalyticsEventBus analyticsEventBus, ThreadAnalytics threadAnalytics, AppRouter router) {
    return new PushNotificationController(inAppNotificationPresenter, notificationHelper, featureFlags, scope, application, userProfileSession, feedService, postFacade, threadFacade, analyticsEventBus, threadAnalytics, router);
  }
  
  /**
   * Every call asks all twelve providers again and builds a new controller; this factory caches
   * nothing.
   */
  @Override
  public PushNotificationController get() {
    // Cast mapping: conversationPresenterProvider to InAppNotificationPresenter,
    // applicationServiceProvider to NotificationHelper, featureFlagsProvider to FeatureFlags,
    // dispatcherProvider to CoroutineScope, applicationProvider to Application, configProvider to
    // UserProfileSession, userRepositoryProvider to FeedService, userSessionProvider to
    // PostFacade, sessionStateProvider to ThreadFacade, analyticsTrackerProvider to
    // AnalyticsEventBus, navigationHelperProvider to ThreadAnalytics, appRouterProvider to
    // AppRouter. Java evaluates the get() calls left to right, so providers are asked in this
    // order.
    return newInstance((InAppNotificationPresenter)this.conversationPresenterProvider.get(), (NotificationHelper)this.applicationServiceProvider.get(), (FeatureFlags)this.featureFlagsProvider.get(), (CoroutineScope)this.dispatcherProvider.get(), (Application)this.applicationProvider.get(), (UserProfileSession)this.configProvider.get(), (FeedService)this.userRepositoryProvider.get(), (PostFacade)this.userSessionProvider.get(), (ThreadFacade)this.sessionStateProvider.get(), (AnalyticsEventBus)this.analyticsTrackerProvider.get(), (ThreadAnalytics)this.navigationHelperProvider.get(), (AppRouter)this.appRouterProvider.get());
  }
}
