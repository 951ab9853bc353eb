/*
 * Creates PostShareViewModel instances from four providers. create stores the providers, and each
 * get pulls one value from each and passes them to newInstance, which calls the view model
 * constructor. Nothing is cached here, so each get yields a new view model. Whether the inputs are
 * shared depends on the providers passed in.
 */
package app.postshare;

import analytics.PostAnalytics;
import telvirix.hello.core.ui.navigation.AppRouter;

import mentions.MentionsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostThreadProvider implements Factory<PostShareViewModel> {

    private final Provider<PostShareInteractor> postShareInteractorProvider;
    private final Provider<AppRouter> appRouterProvider;
    private final Provider<MentionsInteractor> mentionsInteractorProvider;
    private final Provider<PostAnalytics> postAnalyticsProvider;

    public PostThreadProvider(
            Provider<PostShareInteractor> postShareInteractorProvider,
            Provider<AppRouter> appRouterProvider,
            Provider<MentionsInteractor> mentionsInteractorProvider,
            Provider<PostAnalytics> postAnalyticsProvider) {
        this.postShareInteractorProvider = postShareInteractorProvider;
        this.appRouterProvider = appRouterProvider;
        this.mentionsInteractorProvider = mentionsInteractorProvider;
        this.postAnalyticsProvider = postAnalyticsProvider;
    }

    public static PostThreadProvider create(
            Provider<PostShareInteractor> postShareInteractorProvider,
            Provider<AppRouter> appRouterProvider,
            Provider<MentionsInteractor> mentionsInteractorProvider,
            Provider<PostAnalytics> postAnalyticsProvider
            ) {
        return new PostThreadProvider(postShareInteractorProvider, appRouterProvider,
                mentionsInteractorProvider, postAnalyticsProvider);
    }

    /**
     * Builds a view model from ready values without providers. get delegates here, so both paths
     * construct it the same way.
     */
    public static PostShareViewModel newInstance(
            PostShareInteractor thread,
            AppRouter appRouter,
            MentionsInteractor mentionsInteractor,
            PostAnalytics postAnalytics) {
        return new PostShareViewModel(thread, appRouter, mentionsInteractor, postAnalytics);
    }

    @Override
    public PostShareViewModel get() {
        // Providers are read in constructor argument order. In FeedComponentImpl the interactor
        // and mentions providers are cached, so successive view models receive the same interactor
        // instances.
        return newInstance(
                postShareInteractorProvider.get(),
                appRouterProvider.get(),
                mentionsInteractorProvider.get(),
                postAnalyticsProvider.get()
        );
    }
}
