/*
 * Dagger factory that produces a PostFeedViewModel from six injected dependencies: the feed item
 * model, post analytics, post facade, analytics event bus, user profile session and feed service.
 * Providers are stored at construction and resolved only when get runs. get then forwards the
 * values through newInstance in constructor order.
 */
package app.feed.comments;

import telvirix.hello.core.model.feed.PostFeedItemModel;

import analytics.PostAnalytics;

import app.analytics.AnalyticsEventBus;

import app.profile.UserProfileSession;

import app.remote.FeedService;
import app.remote.PostFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemPresenterProvider implements Factory<PostFeedViewModel> {
    private final Provider<PostFeedItemModel> modelProvider;
    private final Provider<PostAnalytics> sourceProvider;
    /**
     * feedProvider supplies the PostFacade and settingsProvider the FeedService; argument position
     * decides where each one goes.
     */
    private final Provider<PostFacade> feedProvider;
    private final Provider<AnalyticsEventBus> trackerProvider;
    private final Provider<UserProfileSession> stateProvider;
    private final Provider<FeedService> settingsProvider;

    public ItemPresenterProvider(Provider<PostFeedItemModel> modelProvider, Provider<PostAnalytics> sourceProvider, Provider<PostFacade> feedProvider, Provider<AnalyticsEventBus> trackerProvider, Provider<UserProfileSession> stateProvider, Provider<FeedService> settingsProvider) {
        this.modelProvider = modelProvider;
        this.sourceProvider = sourceProvider;
        this.feedProvider = feedProvider;
        this.trackerProvider = trackerProvider;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ItemPresenterProvider create(Provider<PostFeedItemModel> modelProvider, Provider<PostAnalytics> sourceProvider, Provider<PostFacade> feedProvider, Provider<AnalyticsEventBus> trackerProvider, Provider<UserProfileSession> stateProvider, Provider<FeedService> settingsProvider) {
        return new ItemPresenterProvider(modelProvider, sourceProvider, feedProvider, trackerProvider, stateProvider, settingsProvider);
    }

    /**
     * Direct construction path with concrete values; the argument order must match the view model
     * constructor.
     */
    public static PostFeedViewModel newInstance(PostFeedItemModel postFeedItemModel, PostAnalytics postAnalytics, PostFacade postFacade, AnalyticsEventBus analyticsEventBus, UserProfileSession userProfileSession, FeedService feedService) {
        return new PostFeedViewModel(postFeedItemModel, postAnalytics, postFacade, analyticsEventBus, userProfileSession, feedService);
    }

    /**
     * Resolves all six providers on each call and returns a new view model. An exception from any
     * provider propagates before construction starts.
     */
    @Override // javax.inject.Provider
    public PostFeedViewModel get() {
        return newInstance(this.modelProvider.get(), this.sourceProvider.get(), this.feedProvider.get(), this.trackerProvider.get(), this.stateProvider.get(), this.settingsProvider.get());
    }
}
