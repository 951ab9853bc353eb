package app.postshare;

import analytics.PostAnalytics;
import telvirix.hello.core.ui.navigation.AppRouter;

import mentions.MentionsInteractor;

import qd.e_2;

import um.a_2;

/**
 * Produces PostShareViewModel from the share interactor, router, mentions interactor and analytics
 * providers.
 */
public final class PostThreadProvider implements e_2<PostShareViewModel> {

    private final a_2<PostShareInteractor> postShareInteractorProvider;
    private final a_2<AppRouter> appRouterProvider;
    private final a_2<MentionsInteractor> mentionsInteractorProvider;
    private final a_2<PostAnalytics> postAnalyticsProvider;

    public PostThreadProvider(
            a_2<PostShareInteractor> postShareInteractorProvider,
            a_2<AppRouter> appRouterProvider,
            a_2<MentionsInteractor> mentionsInteractorProvider,
            a_2<PostAnalytics> postAnalyticsProvider) {
        this.postShareInteractorProvider = postShareInteractorProvider;
        this.appRouterProvider = appRouterProvider;
        this.mentionsInteractorProvider = mentionsInteractorProvider;
        this.postAnalyticsProvider = postAnalyticsProvider;
    }

    public static PostThreadProvider create(
            a_2<PostShareInteractor> postShareInteractorProvider,
            a_2<AppRouter> appRouterProvider,
            a_2<MentionsInteractor> mentionsInteractorProvider,
            a_2<PostAnalytics> postAnalyticsProvider
            ) {
        return new PostThreadProvider(postShareInteractorProvider, appRouterProvider,
                mentionsInteractorProvider, postAnalyticsProvider);
    }

    /**
     * Argument order must match PostShareViewModel's constructor, and get() passes values in this
     * same order.
     */
    public static PostShareViewModel newInstance(
            PostShareInteractor thread,
            AppRouter appRouter,
            MentionsInteractor mentionsInteractor,
            PostAnalytics postAnalytics) {
        return new PostShareViewModel(thread, appRouter, mentionsInteractor, postAnalytics);
    }

    /**
     * Each call reads all four providers and creates a new view model. Whether the interactors are
     * shared between view models depends on the providers passed in.
     */
    @Override
    public PostShareViewModel get() {
        return newInstance(
                postShareInteractorProvider.get(),
                appRouterProvider.get(),
                mentionsInteractorProvider.get(),
                postAnalyticsProvider.get()
        );
    }
}
