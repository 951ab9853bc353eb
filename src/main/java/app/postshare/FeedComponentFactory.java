/*
 * Builds the post-sharing component. A Builder collects nine required inputs, checks that each was
 * set, and hands them to FeedComponentImpl. That class wraps them in Dagger providers and wires
 * factories for the feed item presenter, the share interactor, the mention page source and two
 * view models. initialize must create providers in dependency order, because each factory captures
 * the provider references it receives when created. Cached providers hold one instance per
 * component, so every view model from one component shares the same presenter, share interactor
 * and mentions interactor.
 */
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

import com.google.common.collect.ImmutableMap;

import telvirix.hello.core.model.feed.PostFeedItemModel;
import telvirix.hello.core.model.thread.SimpleThreadModel;
import telvirix.hello.core.ui.navigation.AppRouter;

import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class FeedComponentFactory {

    /**
     * Each call returns a fresh builder with every field unset.
     */
    public static FeedComponent.ComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Holds inputs until build. Each setter throws NullPointerException on null, returns this so
     * calls chain, and overwrites any earlier value.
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
            // Throws IllegalStateException for the first unset input in this order, so the
            // component is created only after all nine setters have been called.
            Preconditions.checkBuilderRequirement(post, PostFeedItemModel.class);
            Preconditions.checkBuilderRequirement(thread, SimpleThreadModel.class);
            Preconditions.checkBuilderRequirement(postAnalytics, PostAnalytics.class);
            Preconditions.checkBuilderRequirement(appRouter, AppRouter.class);
            Preconditions.checkBuilderRequirement(postFacade, PostFacade.class);
            Preconditions.checkBuilderRequirement(personSuggestService, PersonSuggestService.class);
            Preconditions.checkBuilderRequirement(analyticsEventBus, AnalyticsEventBus.class);
            Preconditions.checkBuilderRequirement(userProfileSession, UserProfileSession.class);
            Preconditions.checkBuilderRequirement(feedService, FeedService.class);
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
            this.analyticsEventBus = Preconditions.checkNotNull(analyticsEventBus);
            return this;
        }

        @Override
        public Builder appRouter(AppRouter appRouter) {
            this.appRouter = Preconditions.checkNotNull(appRouter);
            return this;
        }

        @Override
        public Builder post(PostFeedItemModel item) {
            this.post = Preconditions.checkNotNull(item);
            return this;
        }

        @Override
        public Builder postAnalytics(PostAnalytics postAnalytics) {
            this.postAnalytics = Preconditions.checkNotNull(postAnalytics);
            return this;
        }

        @Override
        public Builder postFacade(PostFacade postFacade) {
            this.postFacade = Preconditions.checkNotNull(postFacade);
            return this;
        }

        @Override
        public Builder personSuggestService(PersonSuggestService personSuggestService) {
            this.personSuggestService = Preconditions.checkNotNull(personSuggestService);
            return this;
        }

        @Override
        public Builder thread(SimpleThreadModel thread) {
            this.thread = Preconditions.checkNotNull(thread);
            return this;
        }

        @Override
        public Builder userProfileSession(
                UserProfileSession userProfileSession) {
            this.userProfileSession = Preconditions.checkNotNull(userProfileSession);
            return this;
        }

        @Override
        public Builder feedService(FeedService feedService) {
            this.feedService = Preconditions.checkNotNull(feedService);
            return this;
        }

        private Builder() {}
    }

    /**
     * All providers are assigned once in initialize and afterwards only read by build.
     */
    private static final class FeedComponentImpl implements FeedComponent {

        private final FeedComponentFactory.FeedComponentImpl feedComponentImpl = this;
        private Provider<PostShareInteractor> postShareInteractorProvider;
        private Provider<AnalyticsEventBus> eventBusProvider;
        private Provider<FeedService> feedServiceProvider;
        private Provider<AppRouter> appRouterProvider;
        /**
         * Untyped provider of the page source that MentionsInteractorFactory consumes.
         */
        private Provider pageSourceProvider;
        private Provider<UserProfileSession> profileProvider;
        private Provider<MentionsInteractor> mentionsInteractorProvider;
        private Provider<PostShareViewModel> postShareViewModelProvider;
        private Provider<PostAnalytics> postAnalyticsProvider;
        private Provider<PersonSuggestService> personSuggestServiceProvider;
        private Provider<PostFacade> postFacadeProvider;
        private Provider<PostFeedItemModel> postProvider;
        private Provider<MentionsViewModel> mentionsViewModelProvider;
        private Provider<SimpleThreadModel> threadProvider;
        private Provider<PostFeedViewModel> presenterProvider;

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
            // Plain inputs become providers that always return the exact object given to the
            // builder.
            this.threadProvider = InstanceFactory.create(threadModel);
            this.postProvider = InstanceFactory.create(postModel);
            this.postAnalyticsProvider = InstanceFactory.create(postAnalytics);
            this.postFacadeProvider = InstanceFactory.create(postFacade);
            this.eventBusProvider = InstanceFactory.create(eventBus);
            this.profileProvider = InstanceFactory.create(profile);
            this.feedServiceProvider = InstanceFactory.create(feedService);
            // Wrapped in DoubleCheck: the first get builds the PostFeedViewModel from the post and
            // six services, and later gets return that same object. It must be assigned before the
            // share interactor line, which captures this field's current value.
            this.presenterProvider = DoubleCheck.provider(
                    ItemPresenterProvider.create(
                            postProvider,
                            postAnalyticsProvider,
                            postFacadeProvider,
                            eventBusProvider,
                            profileProvider,
                            feedServiceProvider
                    )
            );
            // Also cached, so ThreadInfoProvider.get runs at most once and each component holds
            // one PostShareInteractor, pairing the thread with the cached presenter.
            this.postShareInteractorProvider = DoubleCheck.provider(
                    ThreadInfoProvider.create(threadProvider, presenterProvider));
            this.appRouterProvider = InstanceFactory.create(appRouter);
            // personSuggestServiceProvider is assigned inside the argument, so the field is set
            // just as the page source factory receives it. The page source is cached per
            // component.
            this.pageSourceProvider = DoubleCheck.provider(
                    PageSourceFactory.create(
                            personSuggestServiceProvider = InstanceFactory.create(personSuggestService)
                    )
            );
            // Cached, so every get on this provider, whether from the share view model factory or
            // the mentions view model factory, returns the same MentionsInteractor.
            this.mentionsInteractorProvider = DoubleCheck.provider(
                    MentionsInteractorFactory.create(pageSourceProvider)
            );
            // Unlike its inputs, this provider is not passed through DoubleCheck.a. PostThreadProvider.get
            // builds a new PostShareViewModel on every call.
            this.postShareViewModelProvider = PostThreadProvider.create(
                    postShareInteractorProvider,
                    appRouterProvider,
                    mentionsInteractorProvider,
                    postAnalyticsProvider
            );
            // Receives the same cached mentions interactor provider as the share view model
            // factory, so it is created last, after that provider exists.
            this.mentionsViewModelProvider = MentionFactoryProvider.create(mentionsInteractorProvider);
        }

        /**
         * Maps each view model class to its provider. The two keys must be distinct because
         * ImmutableMap.of rejects duplicate keys.
         */
        private Map viewModelMap() {
            return ImmutableMap.of(
                    PostShareViewModel.class, postShareViewModelProvider,
                    MentionsViewModel.class, mentionsViewModelProvider
            );
        }

        @Override
        public ViewModelFactory build() {
            return new ViewModelFactory(viewModelMap());
        }
    }
}
