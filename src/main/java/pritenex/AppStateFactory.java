/*
 * Builds a ThreadFeedViewModel from fifteen providers, one for each constructor argument. The
 * constructor and create only store the providers. get asks each provider for its value and passes
 * the results to newInstance, which calls the ThreadFeedViewModel constructor. The factory keeps
 * no view model, so every get returns a new one, while the objects inside it are whatever the
 * providers hand out. In DaggerAppComponent most providers hold fixed instances, and the
 * FeedCoordinator and invite repository providers are memoized per component.
 */
package pritenex;

import android.app.Application;

import analytics.PostAnalytics;
import analytics.ThreadAnalytics;
import analytics.ThreadScreenAnalytics;

import app.analytics.AnalyticsEventBus;
import app.clipboard.ClipboardSink;
import app.feed.ThreadRepository;
import app.profile.UserProfileSession;

import threads.ThreadsStore;

import telvirix.hello.core.ui.navigation.AppRouter;

import app.invite.ThirdPartyInviteRepository;

import dagger.internal.Factory;

public final class AppStateFactory implements Factory<ThreadFeedViewModel> {
    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<UserProfileSession> userProfileSessionProvider;

    /**
     * DaggerAppComponent fills this slot with its coreConfigProvider, which wraps
     * CoreConfigFactory in DoubleCheck. As a result, every view model from one component receives
     * the same FeedCoordinator.
     */
    private final javax.inject.Provider<FeedCoordinator> feedCoordinatorProvider;

    private final javax.inject.Provider<ThreadRepository> threadRepositoryProvider;

    private final javax.inject.Provider<AnalyticsEventBus> analyticsEventBusProvider;

    private final javax.inject.Provider<ThreadsStore> threadsStoreProvider;

    private final javax.inject.Provider<ThreadAnalytics> threadAnalyticsProvider;

    private final javax.inject.Provider<ThreadScreenAnalytics> threadScreenAnalyticsProvider;

    private final javax.inject.Provider<AppRouter> routerProvider;

    /**
     * Supplies the thread id boxed as a Long. get unboxes it for newInstance, so a provider
     * returning null would throw NullPointerException there; for example, a provider giving 42L
     * passes threadId 42.
     */
    private final javax.inject.Provider<Long> idProvider;

    private final javax.inject.Provider<PostAnalytics> postAnalyticsProvider;

    private final javax.inject.Provider<ThirdPartyInviteRepository> inviteRepositoryProvider;

    /**
     * Unboxed the same way as the id in get. flagOne and flagTwo share a type, so only their
     * position in each argument list tells them apart.
     */
    private final javax.inject.Provider<Boolean> flagOneProvider;

    private final javax.inject.Provider<Boolean> flagTwoProvider;

    private final javax.inject.Provider<ClipboardSink> clipboardSinkProvider;

    /**
     * The parameter order differs from the field declaration order. What matters is that each
     * argument lands in the field of its own type, and the two Boolean providers are the only pair
     * a mix-up would not reveal by type.
     */
    public AppStateFactory(
            javax.inject.Provider<Long> idProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<UserProfileSession> userProfileSessionProvider,
            javax.inject.Provider<FeedCoordinator> feedCoordinatorProvider,
            javax.inject.Provider<ThreadRepository> threadRepositoryProvider,
            javax.inject.Provider<AppRouter> routerProvider,
            javax.inject.Provider<AnalyticsEventBus> analyticsEventBusProvider,
            javax.inject.Provider<ThreadsStore> threadsStoreProvider,
            javax.inject.Provider<ThreadAnalytics> threadAnalyticsProvider,
            javax.inject.Provider<ThreadScreenAnalytics> threadScreenAnalyticsProvider,
            javax.inject.Provider<PostAnalytics> postAnalyticsProvider,
            javax.inject.Provider<Boolean> flagOneProvider,
            javax.inject.Provider<Boolean> flagTwoProvider,
            javax.inject.Provider<ClipboardSink> clipboardSinkProvider,
            javax.inject.Provider<ThirdPartyInviteRepository> inviteRepositoryProvider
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

    /**
     * Takes the same fifteen providers in the same order as the constructor.
     * DaggerAppComponent.initialize calls this method rather than the constructor.
     */
    public static AppStateFactory create(
            javax.inject.Provider<Long> idProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<UserProfileSession> userProfileSessionProvider,
            javax.inject.Provider<FeedCoordinator> feedCoordinatorProvider,
            javax.inject.Provider<ThreadRepository> threadRepositoryProvider,
            javax.inject.Provider<AppRouter> routerProvider,
            javax.inject.Provider<AnalyticsEventBus> analyticsEventBusProvider,
            javax.inject.Provider<ThreadsStore> threadsStoreProvider,
            javax.inject.Provider<ThreadAnalytics> threadAnalyticsProvider,
            javax.inject.Provider<ThreadScreenAnalytics> threadScreenAnalyticsProvider,
            javax.inject.Provider<PostAnalytics> postAnalyticsProvider,
            javax.inject.Provider<Boolean> flagOneProvider,
            javax.inject.Provider<Boolean> flagTwoProvider,
            javax.inject.Provider<ClipboardSink> clipboardSinkProvider,
            javax.inject.Provider<ThirdPartyInviteRepository> inviteRepositoryProvider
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
     * Lets a caller build the view model from plain values without any provider. get relies on it,
     * so the argument order for the ThreadFeedViewModel constructor is written in one place only.
     */
    public static ThreadFeedViewModel newInstance(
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
            ThirdPartyInviteRepository inviteRepository
    ) {
        return new ThreadFeedViewModel(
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
    public ThreadFeedViewModel get() {
        // Java evaluates these arguments left to right, so the providers are asked in this order
        // on every call. A provider that is not memoized would hand each new view model a fresh
        // object, while a memoized one hands all of them the same object.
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
