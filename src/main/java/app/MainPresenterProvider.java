/*
 * Dagger factory that builds a HomeFeedViewModel from fourteen injected dependencies. The
 * constructor only stores the raw providers. Each get() calls get on every provider, casts each
 * result to its expected type and passes the values in a fixed order to createPresenter, which
 * calls the view model constructor. Nothing is cached, so every get() yields a new view model.
 * create is a static shortcut to the constructor. createPresenter can also be called directly with
 * instances that are already built.
 */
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

import app.invite.ThirdPartyInviteRepository;

/**
 * Factory provider for HomeFeedViewModel.
 */
public final class MainPresenterProvider implements dagger.internal.Factory {
    /**
     * The fields are raw javax.inject.Providers, so type checking rests only on the casts in
     * get(). A provider that yields the wrong type fails with ClassCastException when get() runs,
     * not when this factory is built.
     */
    private final javax.inject.Provider applicationProvider;
    private final javax.inject.Provider userProfileSessionProvider;
    private final javax.inject.Provider threadFeedCoordinatorProvider;
    private final javax.inject.Provider threadsStoreProvider;
    private final javax.inject.Provider appRouterProvider;
    private final javax.inject.Provider cacheStoreProvider;
    private final javax.inject.Provider analyticsEventBusProvider;
    private final javax.inject.Provider pushNotificationControllerProvider;
    private final javax.inject.Provider messageRepositoryProvider;
    private final javax.inject.Provider threadScreenAnalyticsProvider;
    private final javax.inject.Provider threadAnalyticsProvider;
    private final javax.inject.Provider postAnalyticsProvider;
    private final javax.inject.Provider clipboardSinkProvider;
    /**
     * Its value is cast to ThirdPartyInviteRepository in get() and arrives as the last view model
     * argument, named clock.
     */
    private final javax.inject.Provider clockProvider;

    /**
     * Parameter position sets the wiring: each argument is stored in the field at the same
     * position, and applicationContextProvider is kept as applicationProvider. Nothing is
     * null-checked here, so a null provider fails only later, inside get().
     */
    public MainPresenterProvider(javax.inject.Provider applicationContextProvider, javax.inject.Provider userProfileSessionProvider, javax.inject.Provider threadFeedCoordinatorProvider, javax.inject.Provider threadsStoreProvider, javax.inject.Provider appRouterProvider, javax.inject.Provider cacheStoreProvider, javax.inject.Provider analyticsEventBusProvider, javax.inject.Provider pushNotificationControllerProvider, javax.inject.Provider messageRepositoryProvider, javax.inject.Provider threadScreenAnalyticsProvider, javax.inject.Provider threadAnalyticsProvider, javax.inject.Provider postAnalyticsProvider, javax.inject.Provider clipboardSinkProvider, javax.inject.Provider clockProvider) {
        this.applicationProvider = applicationContextProvider;
        this.userProfileSessionProvider = userProfileSessionProvider;
        this.threadFeedCoordinatorProvider = threadFeedCoordinatorProvider;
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

    /**
     * Builds a fresh HomeFeedViewModel on every call, taking whatever each provider returns at
     * that moment.
     */
    @Override
    public HomeFeedViewModel get() {
        // Arguments must follow createPresenter's parameter order exactly. Positions are not
        // matched by name and only the casts guard them, so a swap between two providers of the
        // same type would go unnoticed.
        return createPresenter(
            (Application) applicationProvider.get(),
            (UserProfileSession) userProfileSessionProvider.get(),
            (ThreadFeedCoordinator) threadFeedCoordinatorProvider.get(),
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
            (ThirdPartyInviteRepository) clockProvider.get()
        );
    }

    /**
     * A plain constructor call with no added logic, so it suits callers that already hold every
     * instance.
     */
    public static HomeFeedViewModel createPresenter(Application context, UserProfileSession userSession, ThreadFeedCoordinator feedCoordinator, ThreadsStore threadsStore, AppRouter navigation, CacheStore cacheStore, AnalyticsEventBus eventSink, PushNotificationController pushConfiguration, MessageRepository messageRepository, ThreadScreenAnalytics threadScreenAnalytics, ThreadAnalytics threadAnalytics, PostAnalytics postAnalytics, ClipboardSink clipboardSink, ThirdPartyInviteRepository clock) {
        // The arguments pass through in the order they arrive, so this parameter list and the view
        // model constructor must stay aligned.
        return new HomeFeedViewModel(context, userSession, feedCoordinator, threadsStore, navigation, cacheStore, eventSink, pushConfiguration, messageRepository, threadScreenAnalytics, threadAnalytics, postAnalytics, clipboardSink, clock);
    }

    /**
     * Static equivalent of the constructor that keeps the providers in the same order.
     */
    public static MainPresenterProvider create(javax.inject.Provider applicationContextProvider, javax.inject.Provider userProfileSessionProvider, javax.inject.Provider threadFeedCoordinatorProvider, javax.inject.Provider threadsStoreProvider, javax.inject.Provider appRouterProvider, javax.inject.Provider cacheStoreProvider, javax.inject.Provider analyticsEventBusProvider, javax.inject.Provider pushNotificationControllerProvider, javax.inject.Provider messageRepositoryProvider, javax.inject.Provider threadScreenAnalyticsProvider, javax.inject.Provider threadAnalyticsProvider, javax.inject.Provider postAnalyticsProvider, javax.inject.Provider clipboardSinkProvider, javax.inject.Provider clockProvider) {
        return new MainPresenterProvider(applicationContextProvider, userProfileSessionProvider, threadFeedCoordinatorProvider, threadsStoreProvider, appRouterProvider, cacheStoreProvider, analyticsEventBusProvider, pushNotificationControllerProvider, messageRepositoryProvider, threadScreenAnalyticsProvider, threadAnalyticsProvider, postAnalyticsProvider, clipboardSinkProvider, clockProvider);
    }
}
