/*
 * Dagger factory that assembles a PostActionsImpl from eight injected providers. The constructor
 * and create only store the providers, and nothing is resolved until get, which pulls one instance
 * from each provider and hands them to build in a fixed order. build can also be called directly
 * when the dependencies are already at hand.
 */
package app.postactions;

import app.analytics.AnalyticsEventBus;
import analytics.PostAnalytics;
import analytics.ProfileAnalytics;
import analytics.ThreadAnalytics;

import app.remote.CommentRepository;
import app.remote.FriendshipRepository;
import app.remote.PersonService;
import app.remote.PostFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Field names differ from the types they hold; the constructor, build and get depend on argument
 * position, not on these names.
 */
public final class FeedDataSourceProvider implements Factory<PostActionsImpl> {
    private final Provider<AnalyticsEventBus> analyticsEventBusProvider;
    private final Provider<CommentRepository> commentStorageProvider;
    private final Provider<FriendshipRepository> feedRepositoryProvider;
    private final Provider<PostAnalytics> postAnalyticsProvider;
    private final Provider<PersonService> profileRepositoryProvider;
    private final Provider<ProfileAnalytics> profileScreenAnalyticsProvider;
    private final Provider<PostFacade> realtimeRepositoryProvider;
    private final Provider<ThreadAnalytics> threadScreenAnalyticsProvider;

    /**
     * Parameters arrive in the order FriendshipRepository, CommentRepository, PostFacade,
     * PersonService, then the event bus and the three analytics types; each is stored unchanged
     * and none is called here.
     */
    public FeedDataSourceProvider(Provider<FriendshipRepository> feedRepositoryProvider, Provider<CommentRepository> commentStorageProvider, Provider<PostFacade> realtimeRepositoryProvider, Provider<PersonService> profileRepositoryProvider, Provider<AnalyticsEventBus> analyticsEventBusProvider, Provider<PostAnalytics> postAnalyticsProvider, Provider<ProfileAnalytics> profileScreenAnalyticsProvider, Provider<ThreadAnalytics> threadScreenAnalyticsProvider) {
        this.feedRepositoryProvider = feedRepositoryProvider;
        this.commentStorageProvider = commentStorageProvider;
        this.realtimeRepositoryProvider = realtimeRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.analyticsEventBusProvider = analyticsEventBusProvider;
        this.postAnalyticsProvider = postAnalyticsProvider;
        this.profileScreenAnalyticsProvider = profileScreenAnalyticsProvider;
        this.threadScreenAnalyticsProvider = threadScreenAnalyticsProvider;
    }

    /**
     * Static entry point with the same parameter order as the constructor; it returns a new
     * factory on every call.
     */
    public static FeedDataSourceProvider create(Provider<FriendshipRepository> feedRepositoryProvider, Provider<CommentRepository> commentStorageProvider, Provider<PostFacade> realtimeRepositoryProvider, Provider<PersonService> profileRepositoryProvider, Provider<AnalyticsEventBus> analyticsEventBusProvider, Provider<PostAnalytics> postAnalyticsProvider, Provider<ProfileAnalytics> profileScreenAnalyticsProvider, Provider<ThreadAnalytics> threadScreenAnalyticsProvider) {
        return new FeedDataSourceProvider(feedRepositoryProvider, commentStorageProvider, realtimeRepositoryProvider, profileRepositoryProvider, analyticsEventBusProvider, postAnalyticsProvider, profileScreenAnalyticsProvider, threadScreenAnalyticsProvider);
    }

    /**
     * Creates a new PostActionsImpl from ready instances on each call, passing them in the order
     * received.
     */
    public static PostActionsImpl build(FriendshipRepository friendshipRepository, CommentRepository commentStorage, PostFacade realtimeRepository, PersonService profileRepository, AnalyticsEventBus analyticsEventBus, PostAnalytics postAnalytics, ProfileAnalytics profileScreenAnalytics, ThreadAnalytics threadScreenAnalytics) {
        return new PostActionsImpl(friendshipRepository, commentStorage, realtimeRepository, profileRepository, analyticsEventBus, postAnalytics, profileScreenAnalytics, threadScreenAnalytics);
    }

    /**
     * Each call resolves all eight providers again and builds a new PostActionsImpl, so whether
     * dependencies are shared between results depends on how each provider is scoped.
     */
    @Override
    public PostActionsImpl get() {
        return build(this.feedRepositoryProvider.get(), this.commentStorageProvider.get(), this.realtimeRepositoryProvider.get(), this.profileRepositoryProvider.get(), this.analyticsEventBusProvider.get(), this.postAnalyticsProvider.get(), this.profileScreenAnalyticsProvider.get(), this.threadScreenAnalyticsProvider.get());
    }
}
