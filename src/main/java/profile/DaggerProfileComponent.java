/*
 * Wires the object graph that yields a ViewModelFactory for one feed item. ComponentBuilder
 * collects twelve inputs through setters, and build insists all twelve were set before creating
 * ComponentImpl. ComponentImpl wraps each input in an instance provider and chains them through a
 * cached FeedDataSourceProvider, then a cached ProfileFactory, then FeedItemFactory. It exposes
 * the last one under OptionsViewModel.class. Nothing beyond the providers is built until a
 * provider's get is called.
 */
package profile;

import com.google.common.collect.ImmutableMap;

import telvirix.hello.core.ui.navigation.AppRouter;

import java.util.Map;

import analytics.PostAnalytics;
import analytics.ProfileAnalytics;
import analytics.ThreadAnalytics;
import app.analytics.AnalyticsEventBus;
import app.feed3.FeedItem;
import app.feed3.FeedItemFactory;
import app.feed3.OptionsViewModel;
import app.injection.PushNotificationController;
import app.postactions.FeedDataSourceProvider;
import app.profile.UserProfileSession;
import app.remote.CommentRepository;
import app.remote.FriendshipRepository;
import app.remote.PersonService;
import app.remote.PostFacade;
import app.ui.base.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DaggerProfileComponent {
    /**
     * Each call returns a fresh builder with every field null, so builders are never shared
     * between components.
     */
    public static ProfileComponent.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Setters overwrite their field, so calling one twice keeps the later value.
     */
    private static final class ComponentBuilder implements ProfileComponent.Builder {
        private AnalyticsEventBus analyticsEventBus;
        private AppRouter appRouter;
        private CommentRepository commentRepository;
        private FeedItem feedItem;
        private FriendshipRepository friendshipRepository;
        private PostAnalytics postAnalytics;
        private PostFacade postFacade;
        private PersonService personService;
        private ProfileAnalytics profileAnalytics;
        private PushNotificationController pushNotificationController;
        private ThreadAnalytics threadAnalytics;
        private UserProfileSession userProfileSession;

        private ComponentBuilder() {
        }

        @Override // profile.ProfileComponent.Builder
        public ComponentBuilder setPushNotificationController(PushNotificationController pushNotificationController) {
            // Each setter rejects null at once via checkNotNull, so a null input fails here rather
            // than later in build.
            this.pushNotificationController = Preconditions.checkNotNull(pushNotificationController);
            return this;
        }

        @Override // profile.ProfileComponent.Builder
        public ComponentBuilder setUserProfileSession(UserProfileSession userProfileSession) {
            this.userProfileSession = Preconditions.checkNotNull(userProfileSession);
            return this;
        }

        @Override // profile.ProfileComponent.Builder
        public ComponentBuilder setThreadAnalytics(ThreadAnalytics threadAnalytics) {
            this.threadAnalytics = Preconditions.checkNotNull(threadAnalytics);
            return this;
        }

        @Override // profile.ProfileComponent.Builder
        public ComponentBuilder setProfileAnalytics(ProfileAnalytics profileAnalytics) {
            this.profileAnalytics = Preconditions.checkNotNull(profileAnalytics);
            return this;
        }

        @Override // profile.ProfileComponent.Builder
        public ComponentBuilder setPostAnalytics(PostAnalytics postAnalytics) {
            this.postAnalytics = Preconditions.checkNotNull(postAnalytics);
            return this;
        }

        @Override // profile.ProfileComponent.Builder
        public ComponentBuilder setPostFacade(PostFacade postFacade) {
            this.postFacade = Preconditions.checkNotNull(postFacade);
            return this;
        }

        @Override // profile.ProfileComponent.Builder
        public ComponentBuilder setAnalyticsEventBus(AnalyticsEventBus analyticsEventBus) {
            this.analyticsEventBus = Preconditions.checkNotNull(analyticsEventBus);
            return this;
        }

        @Override // profile.ProfileComponent.Builder
        public ComponentBuilder setAppRouter(AppRouter appRouter) {
            this.appRouter = Preconditions.checkNotNull(appRouter);
            return this;
        }

        @Override // profile.ProfileComponent.Builder
        public ComponentBuilder setPersonService(PersonService personService) {
            this.personService = Preconditions.checkNotNull(personService);
            return this;
        }

        @Override // profile.ProfileComponent.Builder
        public ComponentBuilder setFriendshipRepository(FriendshipRepository friendshipRepository) {
            this.friendshipRepository = Preconditions.checkNotNull(friendshipRepository);
            return this;
        }

        @Override // profile.ProfileComponent.Builder
        public ComponentBuilder setCommentRepository(CommentRepository commentRepository) {
            this.commentRepository = Preconditions.checkNotNull(commentRepository);
            return this;
        }

        @Override // profile.ProfileComponent.Builder
        public ComponentBuilder setFeedItem(FeedItem feedItem) {
            this.feedItem = Preconditions.checkNotNull(feedItem);
            return this;
        }

        @Override // profile.ProfileComponent.Builder
        public ProfileComponent build() {
            // Every input is passed to Preconditions.checkBuilderRequirement with its class before ComponentImpl is
            // created.
            Preconditions.checkBuilderRequirement(this.feedItem, FeedItem.class);
            Preconditions.checkBuilderRequirement(this.commentRepository, CommentRepository.class);
            Preconditions.checkBuilderRequirement(this.postFacade, PostFacade.class);
            Preconditions.checkBuilderRequirement(this.friendshipRepository, FriendshipRepository.class);
            Preconditions.checkBuilderRequirement(this.personService, PersonService.class);
            Preconditions.checkBuilderRequirement(this.appRouter, AppRouter.class);
            Preconditions.checkBuilderRequirement(this.analyticsEventBus, AnalyticsEventBus.class);
            Preconditions.checkBuilderRequirement(this.pushNotificationController, PushNotificationController.class);
            Preconditions.checkBuilderRequirement(this.postAnalytics, PostAnalytics.class);
            Preconditions.checkBuilderRequirement(this.profileAnalytics, ProfileAnalytics.class);
            Preconditions.checkBuilderRequirement(this.threadAnalytics, ThreadAnalytics.class);
            Preconditions.checkBuilderRequirement(this.userProfileSession, UserProfileSession.class);
            // Reached only when every check above passed; a setter never called makes its check
            // throw before any provider is created.
            return new ComponentImpl(this.feedItem, this.commentRepository, this.postFacade, this.friendshipRepository, this.personService, this.appRouter, this.analyticsEventBus, this.pushNotificationController, this.postAnalytics, this.profileAnalytics, this.threadAnalytics, this.userProfileSession);
        }
    }

    /**
     * Holds the providers for one built component; the cached ones give one shared instance per
     * ComponentImpl, not per call.
     */
    private static final class ComponentImpl implements ProfileComponent {
        private final ComponentImpl componentImpl;
        private Provider feedItemProvider;
        private Provider friendshipRepositoryProvider;
        private Provider commentRepositoryProvider;
        private Provider postFacadeProvider;
        private Provider personServiceProvider;
        private Provider analyticsEventBusProvider;
        private Provider postAnalyticsProvider;
        private Provider profileAnalyticsProvider;
        private Provider threadAnalyticsProvider;
        private Provider feedDataSourceProvider;
        private Provider appRouterProvider;
        private Provider pushNotificationControllerProvider;
        private Provider userProfileSessionProvider;
        private Provider profileProvider;
        private Provider feedItemFactoryProvider;
        private Provider optionsViewModelProvider;

        /**
         * The map has exactly one entry, keyed by OptionsViewModel.class, so the ViewModelFactory
         * can serve only that key.
         */
        private Map providers() {
            return ImmutableMap.of(OptionsViewModel.class, this.optionsViewModelProvider);
        }

        private void initialize(FeedItem feedItem, CommentRepository commentRepository, PostFacade postFacade, FriendshipRepository friendshipRepository, PersonService personService, AppRouter appRouter, AnalyticsEventBus analyticsEventBus, PushNotificationController pushNotificationController, PostAnalytics postAnalytics, ProfileAnalytics profileAnalytics, ThreadAnalytics threadAnalytics, UserProfileSession userProfileSession) {
            // Instance providers hand back the given object on every get and create nothing.
            this.feedItemProvider = InstanceFactory.create(feedItem);
            this.friendshipRepositoryProvider = InstanceFactory.create(friendshipRepository);
            this.commentRepositoryProvider = InstanceFactory.create(commentRepository);
            this.postFacadeProvider = InstanceFactory.create(postFacade);
            this.personServiceProvider = InstanceFactory.create(personService);
            this.analyticsEventBusProvider = InstanceFactory.create(analyticsEventBus);
            this.postAnalyticsProvider = InstanceFactory.create(postAnalytics);
            this.profileAnalyticsProvider = InstanceFactory.create(profileAnalytics);
            this.threadAnalyticsProvider = InstanceFactory.create(threadAnalytics);
            // DoubleCheck builds the data source from these eight providers on the first get and
            // returns that same instance afterwards. Every provider passed in must already be
            // assigned here, since a still-null field would be captured as null.
            this.feedDataSourceProvider = DoubleCheck.provider(FeedDataSourceProvider.create(this.friendshipRepositoryProvider, this.commentRepositoryProvider, this.postFacadeProvider, this.personServiceProvider, this.analyticsEventBusProvider, this.postAnalyticsProvider, this.profileAnalyticsProvider, this.threadAnalyticsProvider));
            // These three inputs are wrapped only now because only ProfileFactory below consumes
            // them, and they must exist before it is created.
            this.appRouterProvider = InstanceFactory.create(appRouter);
            this.pushNotificationControllerProvider = InstanceFactory.create(pushNotificationController);
            this.userProfileSessionProvider = InstanceFactory.create(userProfileSession);
            // Feeds the item, the cached data source, router, push controller and session into
            // ProfileFactory; DoubleCheck makes the handler for this item be created once per
            // component.
            this.profileProvider = DoubleCheck.provider(ProfileFactory.create(this.feedItemProvider, this.feedDataSourceProvider, this.appRouterProvider, this.pushNotificationControllerProvider, this.userProfileSessionProvider));
            // FeedItemFactory draws on profileProvider but is not cached itself; the next line
            // wraps it so repeated gets return one object.
            this.feedItemFactoryProvider = FeedItemFactory.create(this.profileProvider);
            this.optionsViewModelProvider = DoubleCheck.provider(this.feedItemFactoryProvider);
        }

        private ComponentImpl(FeedItem feedItem, CommentRepository commentRepository, PostFacade postFacade, FriendshipRepository friendshipRepository, PersonService personService, AppRouter appRouter, AnalyticsEventBus analyticsEventBus, PushNotificationController pushNotificationController, PostAnalytics postAnalytics, ProfileAnalytics profileAnalytics, ThreadAnalytics threadAnalytics, UserProfileSession userProfileSession) {
            // Wiring happens in the constructor, so a ComponentImpl is fully set up before build
            // can be called.
            this.componentImpl = this;
            initialize(feedItem, commentRepository, postFacade, friendshipRepository, personService, appRouter, analyticsEventBus, pushNotificationController, postAnalytics, profileAnalytics, threadAnalytics, userProfileSession);
        }

        @Override // profile.ProfileComponent
        public ViewModelFactory build() {
            // Each call creates a new ViewModelFactory, but all of them share the same cached
            // provider and so the same options object.
            return new ViewModelFactory(providers());
        }
    }
}
