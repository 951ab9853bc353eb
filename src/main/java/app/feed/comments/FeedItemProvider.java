/*
 * Dagger factory that builds a PostFeedController from seven injected values: the feed item model,
 * post analytics, the feed service, the post facade, the comment repository, the analytics event
 * bus and a String id. The constructor only stores the providers. get resolves them and calls
 * newInstance, which passes the values in the same order to the controller constructor.
 */
package app.feed.comments;

import telvirix.hello.core.model.feed.PostFeedItemModel;

import analytics.PostAnalytics;

import app.analytics.AnalyticsEventBus;

import app.remote.CommentRepository;
import app.remote.FeedService;
import app.remote.PostFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedItemProvider implements Factory<PostFeedController> {
    private final Provider<PostFeedItemModel> modelProvider;
    /**
     * Position in the constructor call, not the field name, decides each value's role:
     * sourceProvider gives the PostAnalytics, viewProvider the PostFacade and settingsProvider the
     * CommentRepository.
     */
    private final Provider<PostAnalytics> sourceProvider;
    private final Provider<FeedService> dataProvider;
    private final Provider<PostFacade> viewProvider;
    private final Provider<CommentRepository> settingsProvider;
    private final Provider<AnalyticsEventBus> trackerProvider;
    /**
     * Supplies the plain String passed as the controller's last argument.
     */
    private final Provider<String> idProvider;

    public FeedItemProvider(Provider<PostFeedItemModel> modelProvider, Provider<PostAnalytics> sourceProvider, Provider<FeedService> dataProvider, Provider<PostFacade> viewProvider, Provider<CommentRepository> settingsProvider, Provider<AnalyticsEventBus> trackerProvider, Provider<String> idProvider) {
        this.modelProvider = modelProvider;
        this.sourceProvider = sourceProvider;
        this.dataProvider = dataProvider;
        this.viewProvider = viewProvider;
        this.settingsProvider = settingsProvider;
        this.trackerProvider = trackerProvider;
        this.idProvider = idProvider;
    }

    /**
     * Static entry point for obtaining the factory; it does nothing beyond running the
     * constructor.
     */
    public static FeedItemProvider create(Provider<PostFeedItemModel> modelProvider, Provider<PostAnalytics> sourceProvider, Provider<FeedService> dataProvider, Provider<PostFacade> viewProvider, Provider<CommentRepository> settingsProvider, Provider<AnalyticsEventBus> trackerProvider, Provider<String> idProvider) {
        return new FeedItemProvider(modelProvider, sourceProvider, dataProvider, viewProvider, settingsProvider, trackerProvider, idProvider);
    }

    /**
     * Builds the controller straight from concrete values, bypassing providers, for callers that
     * already hold them.
     */
    public static PostFeedController newInstance(PostFeedItemModel postFeedItemModel, PostAnalytics postAnalytics, FeedService feedService, PostFacade postFacade, CommentRepository commentRepository, AnalyticsEventBus analyticsEventBus, String id) {
        return new PostFeedController(postFeedItemModel, postAnalytics, feedService, postFacade, commentRepository, analyticsEventBus, id);
    }

    /**
     * Each provider is queried once per call, in argument order, and a new controller is returned
     * every time.
     */
    @Override // javax.inject.Provider
    public PostFeedController get() {
        return newInstance(this.modelProvider.get(), this.sourceProvider.get(), this.dataProvider.get(), this.viewProvider.get(), this.settingsProvider.get(), this.trackerProvider.get(), this.idProvider.get());
    }
}
