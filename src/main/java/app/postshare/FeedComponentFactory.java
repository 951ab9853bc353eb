package app.postshare;

import analytics.PostAnalytics;
import app.analytics.AnalyticsEventBus;
import app.cache.api.PageSourceFactory;
import app.feed.comments.ItemPresenterProvider;
import app.feed.comments.PostFeedViewModel;
import app.profile.UserProfileSession;
import app.remote.FeedService;
import app.remote.PersonSuggestService;
import app.remote.PostFacade;
import app.ui.base.ViewModelFactory;
import mention.MentionFactoryProvider;
import mention.MentionsViewModel;
import mentions.MentionsInteractor;
import mentions.MentionsInteractorFactory;

import com.google.common.collect.t_2;

import telvirix.hello.core.model.feed.PostFeedItemModel;
import telvirix.hello.core.model.thread.SimpleThreadModel;
import telvirix.hello.core.ui.navigation.AppRouter;

import java.util.Map;

import qd.d_2;
import qd.f_2;
import qd.h_2;

import um.a_2;

/**
 * Wires the post share screen: the builder collects nine values, and the component turns them into
 * the view model providers that ViewModelFactory receives.
 */
public abstract class FeedComponentFactory {

    public static FeedComponent.ComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Setters only store their argument, so they can be called in any order. Every one of the nine
     * must be called before build(), or its field stays null.
     */
    private static final class Builder implements FeedComponent.ComponentBuilder {

        private PostFeedItemModel post;
        private SimpleThreadModel thread;
        private PostAnalytics postAnalytics;
        private AppRouter appRouter;
        private PostFacade postFacade;
        private PersonSuggestService personSuggestService;
        private AnalyticsEventBus analyticsEventBus;
        private UserProfileSession userProfileSession;
        private FeedService feedService;

        @Override
        public FeedComponent build() {
            h_2.a(post, PostFeedItemModel.class);
            h_2.a(thread, SimpleThreadModel.class);
            h_2.a(postAnalytics, PostAnalytics.class);
            h_2.a(appRouter, AppRouter.class);
            h_2.a(postFacade, PostFacade.class);
            h_2.a(personSuggestService, PersonSuggestService.class);
            h_2.a(analyticsEventBus, AnalyticsEventBus.class);
            h_2.a(userProfileSession, UserProfileSession.class);
            h_2.a(feedService, FeedService.class);
            return new FeedComponentImpl(
                    post,
                    thread,
                    postAnalytics,
                    appRouter,
                    postFacade,
                    personSuggestService,
                    analyticsEventBus,
                    userProfileSession,
                    feedService
            );
        }

        @Override
        public Builder analyticsEventBus(
                AnalyticsEventBus analyticsEventBus) {
            this.analyticsEventBus = h_2.b(analyticsEventBus);
            return this;
        }

        @Override
        public Builder appRouter(AppRouter appRouter) {
            this.appRouter = h_2.b(appRouter);
            return this;
        }

        @Override
        public Builder post(PostFeedItemModel item) {
            this.post = h_2.b(item);
            return this;
        }

        @Override
        public Builder postAnalytics(PostAnalytics postAnalytics) {
            this.postAnalytics = h_2.b(postAnalytics);
            return this;
        }

        @Override
        public Builder postFacade(PostFacade postFacade) {
            this.postFacade = h_2.b(postFacade);
            return this;
        }

        @Override
        public Builder personSuggestService(PersonSuggestService personSuggestService) {
            this.personSuggestService = h_2.b(personSuggestService);
            return this;
        }

        @Override
        public Builder thread(SimpleThreadModel thread) {
            this.thread = h_2.b(thread);
            return this;
        }

        @Override
        public Builder userProfileSession(
                UserProfileSession userProfileSession) {
            this.userProfileSession = h_2.b(userProfileSession);
            return this;
        }

        @Override
        public Builder feedService(FeedService feedService) {
            this.feedService = h_2.b(feedService);
            return this;
        }

        private Builder() {}
    }

    private static final class FeedComponentImpl implements FeedComponent {

        private final FeedComponentFactory.FeedComponentImpl feedComponentImpl = this;
        private a_2<PostShareInteractor> postShareInteractorProvider;
        private a_2<AnalyticsEventBus> eventBusProvider;
        private a_2<FeedService> feedServiceProvider;
        private a_2<AppRouter> appRouterProvider;
        private a_2 pageSourceProvider;
        private a_2<UserProfileSession> profileProvider;
        private a_2<MentionsInteractor> mentionsInteractorProvider;
        private a_2<PostShareViewModel> postShareViewModelProvider;
        private a_2<PostAnalytics> postAnalyticsProvider;
        private a_2<PersonSuggestService> personSuggestServiceProvider;
        private a_2<PostFacade> postFacadeProvider;
        private a_2<PostFeedItemModel> postProvider;
        private a_2<MentionsViewModel> mentionsViewModelProvider;
        private a_2<SimpleThreadModel> threadProvider;
        private a_2<PostFeedViewModel> presenterProvider;

        private FeedComponentImpl(
                PostFeedItemModel postModel,
                SimpleThreadModel threadModel,
                PostAnalytics postAnalytics,
                AppRouter appRouter,
                PostFacade postFacade,
                PersonSuggestService personSuggestService,
                AnalyticsEventBus eventBus,
                UserProfileSession profile,
                FeedService feedService
        ) {

            initialize(
                    postModel, threadModel, postAnalytics, appRouter,
                    postFacade, personSuggestService, eventBus, profile,
                    feedService
            );
        }

        @SuppressWarnings("unchecked")
        private void initialize(
                PostFeedItemModel postModel,
                SimpleThreadModel threadModel,
                PostAnalytics postAnalytics,
                AppRouter appRouter,
                PostFacade postFacade,
                PersonSuggestService personSuggestService,
                AnalyticsEventBus eventBus,
                UserProfileSession profile,
                FeedService feedService
        ) {
            // Order matters here. Each create call receives the provider fields' values at that
            // moment, so any field passed as an argument must be assigned above it or the factory
            // gets null.
            this.threadProvider = f_2.a(threadModel);
            this.postProvider = f_2.a(postModel);
            this.postAnalyticsProvider = f_2.a(postAnalytics);
            this.postFacadeProvider = f_2.a(postFacade);
            this.eventBusProvider = f_2.a(eventBus);
            this.profileProvider = f_2.a(profile);
            this.feedServiceProvider = f_2.a(feedService);
            // The presenter takes the post, analytics, facade, event bus, profile and feed service
            // providers, and all six are assigned just above.
            this.presenterProvider = d_2.a(
                    ItemPresenterProvider.create(
                            postProvider,
                            postAnalyticsProvider,
                            postFacadeProvider,
                            eventBusProvider,
                            profileProvider,
                            feedServiceProvider
                    )
            );
            // Takes presenterProvider, so it must come after the presenter step.
            this.postShareInteractorProvider = d_2.a(
                    ThreadInfoProvider.create(threadProvider, presenterProvider));
            this.appRouterProvider = f_2.a(appRouter);
            // personSuggestServiceProvider is assigned inside the argument, so it is set before
            // PageSourceFactory.create runs. This is the only place it is set.
            this.pageSourceProvider = d_2.a(
                    PageSourceFactory.create(
                            personSuggestServiceProvider = f_2.a(personSuggestService)
                    )
            );
            // Needs pageSourceProvider from the step above.
            this.mentionsInteractorProvider = d_2.a(
                    MentionsInteractorFactory.create(pageSourceProvider)
            );
            // Unlike its inputs, this provider is not passed through d_2.a. PostThreadProvider.get
            // builds a new PostShareViewModel on every call.
            this.postShareViewModelProvider = PostThreadProvider.create(
                    postShareInteractorProvider,
                    appRouterProvider,
                    mentionsInteractorProvider,
                    postAnalyticsProvider
            );
            // Gets the same mentionsInteractorProvider object as the share view model, so both
            // view models draw their interactor from one provider.
            this.mentionsViewModelProvider = MentionFactoryProvider.create(mentionsInteractorProvider);
        }

        /**
         * Only PostShareViewModel and MentionsViewModel are registered. A new view model for this
         * screen needs its own class and provider pair here.
         */
        private Map viewModelMap() {
            return t_2.p(
                    PostShareViewModel.class, postShareViewModelProvider,
                    MentionsViewModel.class, mentionsViewModelProvider
            );
        }

        /**
         * Each call makes a new ViewModelFactory over a fresh map, but the providers in it are the
         * ones made once in initialize.
         */
        @Override
        public ViewModelFactory build() {
            return new ViewModelFactory(viewModelMap());
        }
    }
}
