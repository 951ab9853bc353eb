package app;

import android.app.Application;

import analytics.PostAnalytics;
import analytics.ThreadAnalytics;
import analytics.ThreadScreenAnalytics;

import app.clipboard.ClipboardSink;

import app.conversation2.MessageRepository;

import app.analytics.AnalyticsEventBus;

import telvirix.hello.core.ui.navigation.AppRouter;

import app.injection.PushNotificationController;

import app.prefs.CacheStore;

import app.profile.UserProfileSession;

import threads.ThreadsStore;

import time.Clock;

/**
 * Factory provider for HomeFeedViewModel.
 */
public final class MainPresenterProvider implements qd.e_2 {
    /**
     * Each get() reads all fourteen fields, so every call builds a new view model from whatever
     * the providers return at that moment.
     */
    private final um.a_2 applicationProvider;
    private final um.a_2 userProfileSessionProvider;
    private final um.a_2 priteNexCoordinatorProvider;
    private final um.a_2 threadsStoreProvider;
    private final um.a_2 appRouterProvider;
    private final um.a_2 cacheStoreProvider;
    private final um.a_2 analyticsEventBusProvider;
    private final um.a_2 pushNotificationControllerProvider;
    private final um.a_2 messageRepositoryProvider;
    private final um.a_2 threadScreenAnalyticsProvider;
    private final um.a_2 threadAnalyticsProvider;
    private final um.a_2 postAnalyticsProvider;
    private final um.a_2 clipboardSinkProvider;
    private final um.a_2 clockProvider;

    public MainPresenterProvider(um.a_2 applicationContextProvider, um.a_2 userProfileSessionProvider, um.a_2 priteNexCoordinatorProvider, um.a_2 threadsStoreProvider, um.a_2 appRouterProvider, um.a_2 cacheStoreProvider, um.a_2 analyticsEventBusProvider, um.a_2 pushNotificationControllerProvider, um.a_2 messageRepositoryProvider, um.a_2 threadScreenAnalyticsProvider, um.a_2 threadAnalyticsProvider, um.a_2 postAnalyticsProvider, um.a_2 clipboardSinkProvider, um.a_2 clockProvider) {
        // The constructor parameter is named applicationContextProvider but is stored here, and
        // get() casts its result to Application.
        this.applicationProvider = applicationContextProvider;
        this.userProfileSessionProvider = userProfileSessionProvider;
        this.priteNexCoordinatorProvider = priteNexCoordinatorProvider;
        this.threadsStoreProvider = threadsStoreProvider;
        this.appRouterProvider = appRouterProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.analyticsEventBusProvider = analyticsEventBusProvider;
        this.pushNotificationControllerProvider = pushNotificationControllerProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.threadScreenAnalyticsProvider = threadScreenAnalyticsProvider;
        this.threadAnalyticsProvider = threadAnalyticsProvider;
        this.postAnalyticsProvider = postAnalyticsProvider;
        this.clipboardSinkProvider = clipboardSinkProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public HomeFeedViewModel get() {
        // The order is positional and must match createPresenter and the HomeFeedViewModel
        // constructor exactly. Several neighbours share a shape, such as the three analytics
        // providers, so swapping any two gives a ClassCastException at runtime rather than a
        // compile error.
        return createPresenter(
            (Application) applicationProvider.get(),
            (UserProfileSession) userProfileSessionProvider.get(),
            (PriteNexCoordinator) priteNexCoordinatorProvider.get(),
            (ThreadsStore) threadsStoreProvider.get(),
            (AppRouter) appRouterProvider.get(),
            (CacheStore) cacheStoreProvider.get(),
            (AnalyticsEventBus) analyticsEventBusProvider.get(),
            (PushNotificationController) pushNotificationControllerProvider.get(),
            (MessageRepository) messageRepositoryProvider.get(),
            (ThreadScreenAnalytics) threadScreenAnalyticsProvider.get(),
            (ThreadAnalytics) threadAnalyticsProvider.get(),
            (PostAnalytics) postAnalyticsProvider.get(),
            (ClipboardSink) clipboardSinkProvider.get(),
            (Clock) clockProvider.get()
        );
    }

    /**
     * Parameter names differ from the field names: eventSink takes the AnalyticsEventBus,
     * pushConfiguration the PushNotificationController and navigation the AppRouter.
     */
    public static HomeFeedViewModel createPresenter(Application context, UserProfileSession userSession, PriteNexCoordinator feedCoordinator, ThreadsStore threadsStore, AppRouter navigation, CacheStore cacheStore, AnalyticsEventBus eventSink, PushNotificationController pushConfiguration, MessageRepository messageRepository, ThreadScreenAnalytics threadScreenAnalytics, ThreadAnalytics threadAnalytics, PostAnalytics postAnalytics, ClipboardSink clipboardSink, Clock clock) {
        return new HomeFeedViewModel(context, userSession, feedCoordinator, threadsStore, navigation, cacheStore, eventSink, pushConfiguration, messageRepository, threadScreenAnalytics, threadAnalytics, postAnalytics, clipboardSink, clock);
    }

    /**
     * Same argument order as the constructor; any reordering must be made in both.
     */
    public static MainPresenterProvider create(um.a_2 applicationContextProvider, um.a_2 userProfileSessionProvider, um.a_2 priteNexCoordinatorProvider, um.a_2 threadsStoreProvider, um.a_2 appRouterProvider, um.a_2 cacheStoreProvider, um.a_2 analyticsEventBusProvider, um.a_2 pushNotificationControllerProvider, um.a_2 messageRepositoryProvider, um.a_2 threadScreenAnalyticsProvider, um.a_2 threadAnalyticsProvider, um.a_2 postAnalyticsProvider, um.a_2 clipboardSinkProvider, um.a_2 clockProvider) {
        return new MainPresenterProvider(applicationContextProvider, userProfileSessionProvider, priteNexCoordinatorProvider, threadsStoreProvider, appRouterProvider, cacheStoreProvider, analyticsEventBusProvider, pushNotificationControllerProvider, messageRepositoryProvider, threadScreenAnalyticsProvider, threadAnalyticsProvider, postAnalyticsProvider, clipboardSinkProvider, clockProvider);
    }
}
