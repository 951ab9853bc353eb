package pritenex;

import android.app.Application;

import analytics.PostAnalytics;
import analytics.ThreadAnalytics;
import analytics.ThreadScreenAnalytics;

import app.analytics.AnalyticsEventBus;
import app.clipboard.ClipboardSink;
import app.feed.ThreadRepository;
import app.profile.UserProfileSession;

import threadstore.ThreadsStore;

import telvirix.hello.core.ui.navigation.AppRouter;

import invites.ThirdPartyAppInviteRepository;

import qd.e_2;

/**
 * Supplies a PriteNexViewModel from fifteen providers. Nothing is kept between calls: each get
 * reads every provider and constructs a new view model.
 */
public final class AppStateFactory implements e_2<PriteNexViewModel> {
    private final um.a_2<Application> applicationProvider;

    private final um.a_2<UserProfileSession> userProfileSessionProvider;

    private final um.a_2<FeedCoordinator> feedCoordinatorProvider;

    private final um.a_2<ThreadRepository> threadRepositoryProvider;

    private final um.a_2<AnalyticsEventBus> analyticsEventBusProvider;

    private final um.a_2<ThreadsStore> threadsStoreProvider;

    private final um.a_2<ThreadAnalytics> threadAnalyticsProvider;

    private final um.a_2<ThreadScreenAnalytics> threadScreenAnalyticsProvider;

    private final um.a_2<AppRouter> routerProvider;

    private final um.a_2<Long> idProvider;

    private final um.a_2<PostAnalytics> postAnalyticsProvider;

    private final um.a_2<ThirdPartyAppInviteRepository> inviteRepositoryProvider;

    private final um.a_2<Boolean> flagOneProvider;

    private final um.a_2<Boolean> flagTwoProvider;

    private final um.a_2<ClipboardSink> clipboardSinkProvider;

    /**
     * The parameter order is the one initialize in DaggerAppComponent passes. Because of generic
     * erasure, flagOneProvider and flagTwoProvider have the same runtime type, so swapping them
     * would compile and run without notice.
     */
    public AppStateFactory(
            um.a_2<Long> idProvider,
            um.a_2<Application> applicationProvider,
            um.a_2<UserProfileSession> userProfileSessionProvider,
            um.a_2<FeedCoordinator> feedCoordinatorProvider,
            um.a_2<ThreadRepository> threadRepositoryProvider,
            um.a_2<AppRouter> routerProvider,
            um.a_2<AnalyticsEventBus> analyticsEventBusProvider,
            um.a_2<ThreadsStore> threadsStoreProvider,
            um.a_2<ThreadAnalytics> threadAnalyticsProvider,
            um.a_2<ThreadScreenAnalytics> threadScreenAnalyticsProvider,
            um.a_2<PostAnalytics> postAnalyticsProvider,
            um.a_2<Boolean> flagOneProvider,
            um.a_2<Boolean> flagTwoProvider,
            um.a_2<ClipboardSink> clipboardSinkProvider,
            um.a_2<ThirdPartyAppInviteRepository> inviteRepositoryProvider
    ) {

        this.idProvider = idProvider;
        this.applicationProvider = applicationProvider;
        this.userProfileSessionProvider = userProfileSessionProvider;
        this.feedCoordinatorProvider = feedCoordinatorProvider;
        this.threadRepositoryProvider = threadRepositoryProvider;
        this.routerProvider = routerProvider;
        this.analyticsEventBusProvider = analyticsEventBusProvider;
        this.threadsStoreProvider = threadsStoreProvider;
        this.threadAnalyticsProvider = threadAnalyticsProvider;
        this.threadScreenAnalyticsProvider = threadScreenAnalyticsProvider;
        this.postAnalyticsProvider = postAnalyticsProvider;
        this.flagOneProvider = flagOneProvider;
        this.flagTwoProvider = flagTwoProvider;
        this.clipboardSinkProvider = clipboardSinkProvider;
        this.inviteRepositoryProvider = inviteRepositoryProvider;
    }

    public static AppStateFactory create(
            um.a_2<Long> idProvider,
            um.a_2<Application> applicationProvider,
            um.a_2<UserProfileSession> userProfileSessionProvider,
            um.a_2<FeedCoordinator> feedCoordinatorProvider,
            um.a_2<ThreadRepository> threadRepositoryProvider,
            um.a_2<AppRouter> routerProvider,
            um.a_2<AnalyticsEventBus> analyticsEventBusProvider,
            um.a_2<ThreadsStore> threadsStoreProvider,
            um.a_2<ThreadAnalytics> threadAnalyticsProvider,
            um.a_2<ThreadScreenAnalytics> threadScreenAnalyticsProvider,
            um.a_2<PostAnalytics> postAnalyticsProvider,
            um.a_2<Boolean> flagOneProvider,
            um.a_2<Boolean> flagTwoProvider,
            um.a_2<ClipboardSink> clipboardSinkProvider,
            um.a_2<ThirdPartyAppInviteRepository> inviteRepositoryProvider
    ) {
        return new AppStateFactory(
                idProvider,
                applicationProvider,
                userProfileSessionProvider,
                feedCoordinatorProvider,
                threadRepositoryProvider,
                routerProvider,
                analyticsEventBusProvider,
                threadsStoreProvider,
                threadAnalyticsProvider,
                threadScreenAnalyticsProvider,
                postAnalyticsProvider,
                flagOneProvider,
                flagTwoProvider,
                clipboardSinkProvider,
                inviteRepositoryProvider
        );
    }

    /**
     * Builds the view model from plain values instead of providers. get goes through here, so the
     * argument order must match the PriteNexViewModel constructor.
     */
    public static PriteNexViewModel newInstance(
            long threadId,
            Application app,
            UserProfileSession userProfileSession,
            FeedCoordinator feedCoordinator,
            ThreadRepository threadRepository,
            AppRouter router,
            AnalyticsEventBus analyticsEventBus,
            ThreadsStore threadsStore,
            ThreadAnalytics threadAnalytics,
            ThreadScreenAnalytics threadScreenAnalytics,
            PostAnalytics postAnalytics,
            boolean flagOne,
            boolean flagTwo,
            ClipboardSink clipboardSink,
            ThirdPartyAppInviteRepository inviteRepository
    ) {
        return new PriteNexViewModel(
                threadId,
                app,
                userProfileSession,
                feedCoordinator,
                threadRepository,
                router,
                analyticsEventBus,
                threadsStore,
                threadAnalytics,
                threadScreenAnalytics,
                postAnalytics,
                flagOne,
                flagTwo,
                clipboardSink,
                inviteRepository
        );
    }

    @Override
    public PriteNexViewModel get() {
        // The Long id and both Boolean flags are unboxed at this call, so a provider returning
        // null throws NullPointerException before the view model is built. Arguments are evaluated
        // left to right, so a provider that throws stops every provider after it from being read.
        return newInstance(
                idProvider.get(),
                applicationProvider.get(),
                userProfileSessionProvider.get(),
                feedCoordinatorProvider.get(),
                threadRepositoryProvider.get(),
                routerProvider.get(),
                analyticsEventBusProvider.get(),
                threadsStoreProvider.get(),
                threadAnalyticsProvider.get(),
                threadScreenAnalyticsProvider.get(),
                postAnalyticsProvider.get(),
                flagOneProvider.get(),
                flagTwoProvider.get(),
                clipboardSinkProvider.get(),
                inviteRepositoryProvider.get()
        );
    }
}
