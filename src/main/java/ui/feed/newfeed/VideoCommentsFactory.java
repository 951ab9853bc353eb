/*
 * Dagger factory that creates a CommentsViewModel from eleven inputs: the feed item model, a
 * PostCommentsViewModel, the app router, the mentions interactor, the analytics event bus, a
 * comment event, a show-control flag, post analytics, a cache store, the playback controller and a
 * view model factory. The constructor stores the providers and get resolves them in that order.
 * newInstance then forwards the values unchanged to the view model constructor.
 */
package ui.feed.newfeed;

import app.ui.base.ViewModelFactory;

import telvirix.hello.core.model.feed.PostFeedItemModel;
import telvirix.hello.core.ui.navigation.AppRouter;

import telvirix.hello.ui.feed.newfeed.comments.CommentsViewModel;
import telvirix.hello.ui.feed.newfeed.comments.PostCommentsViewModel;

import analytics.PostAnalytics;

import app.analytics.AnalyticsEventBus;

import app.alnemex.CacheStore;

import comments.CommentEvent;

import mentions.MentionsInteractor;

import playback.PlaybackController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCommentsFactory implements Factory<CommentsViewModel> {
    private final Provider<PostFeedItemModel> modelProvider;
    private final Provider<PostCommentsViewModel> commentsProvider;
    private final Provider<AppRouter> routerProvider;
    /**
     * Several field names differ from their types. presenterProvider gives the MentionsInteractor,
     * configProvider the CommentEvent, contextProvider the PostAnalytics, analyticsProvider the
     * CacheStore, playerFactoryProvider the PlaybackController and videoProvider the
     * ViewModelFactory.
     */
    private final Provider<MentionsInteractor> presenterProvider;
    private final Provider<AnalyticsEventBus> trackerProvider;
    private final Provider<CommentEvent> configProvider;
    /**
     * Boxed flag that get unboxes. If this provider returned null, get would throw
     * NullPointerException before the view model is built.
     */
    private final Provider<Boolean> showControlProvider;
    private final Provider<PostAnalytics> contextProvider;
    private final Provider<CacheStore> analyticsProvider;
    private final Provider<PlaybackController> playerFactoryProvider;
    private final Provider<ViewModelFactory> videoProvider;

    public VideoCommentsFactory(Provider<PostFeedItemModel> modelProvider, Provider<PostCommentsViewModel> commentsProvider, Provider<AppRouter> routerProvider, Provider<MentionsInteractor> presenterProvider, Provider<AnalyticsEventBus> trackerProvider, Provider<CommentEvent> configProvider, Provider<Boolean> showControlProvider, Provider<PostAnalytics> contextProvider, Provider<CacheStore> analyticsProvider, Provider<PlaybackController> playerFactoryProvider, Provider<ViewModelFactory> videoProvider) {
        this.modelProvider = modelProvider;
        this.commentsProvider = commentsProvider;
        this.routerProvider = routerProvider;
        this.presenterProvider = presenterProvider;
        this.trackerProvider = trackerProvider;
        this.configProvider = configProvider;
        this.showControlProvider = showControlProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.playerFactoryProvider = playerFactoryProvider;
        this.videoProvider = videoProvider;
    }

    /**
     * Static entry point; the provider order here has to stay aligned with the constructor and
     * with get.
     */
    public static VideoCommentsFactory create(Provider<PostFeedItemModel> modelProvider, Provider<PostCommentsViewModel> commentsProvider, Provider<AppRouter> routerProvider, Provider<MentionsInteractor> presenterProvider, Provider<AnalyticsEventBus> trackerProvider, Provider<CommentEvent> configProvider, Provider<Boolean> showControlProvider, Provider<PostAnalytics> contextProvider, Provider<CacheStore> analyticsProvider, Provider<PlaybackController> playerFactoryProvider, Provider<ViewModelFactory> videoProvider) {
        return new VideoCommentsFactory(modelProvider, commentsProvider, routerProvider, presenterProvider, trackerProvider, configProvider, showControlProvider, contextProvider, analyticsProvider, playerFactoryProvider, videoProvider);
    }

    /**
     * Direct construction with plain values; showControl is a primitive here, so no unboxing
     * happens.
     */
    public static CommentsViewModel newInstance(PostFeedItemModel postFeedItemModel, PostCommentsViewModel postCommentsViewModel, AppRouter appRouter, MentionsInteractor mentionsInteractor, AnalyticsEventBus analyticsEventBus, CommentEvent commentEvent, boolean showControl, PostAnalytics postAnalytics, CacheStore cacheStore, PlaybackController playbackController, ViewModelFactory viewModelFactory) {
        return new CommentsViewModel(postFeedItemModel, postCommentsViewModel, appRouter, mentionsInteractor, analyticsEventBus, commentEvent, showControl, postAnalytics, cacheStore, playbackController, viewModelFactory);
    }

    /**
     * Each call resolves all eleven providers once and returns a new view model. An exception from
     * any provider aborts the call.
     */
    @Override // um.Provider
    public CommentsViewModel get() {
        return newInstance(this.modelProvider.get(), this.commentsProvider.get(), this.routerProvider.get(), this.presenterProvider.get(), this.trackerProvider.get(), this.configProvider.get(), this.showControlProvider.get().booleanValue(), this.contextProvider.get(), this.analyticsProvider.get(), this.playerFactoryProvider.get(), this.videoProvider.get());
    }
}
