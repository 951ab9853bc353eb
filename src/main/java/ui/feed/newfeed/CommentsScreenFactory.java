/*
 * Dagger factory that assembles a PostCommentsViewModel from the feed item model, user profile
 * session, a PostFeedViewModel, a PostFeedController, the analytics event bus, a resource provider
 * and the sync settings store. The constructor keeps the seven providers and get resolves them.
 * newInstance then passes the values in that order to the view model constructor.
 */
package ui.feed.newfeed;

import app.locale.ResourceProvider;

import telvirix.hello.core.model.feed.PostFeedItemModel;

import telvirix.hello.ui.feed.newfeed.comments.PostCommentsViewModel;

import app.analytics.AnalyticsEventBus;

import app.feed.comments.PostFeedController;
import app.feed.comments.PostFeedViewModel;

import app.prefs.SyncSettingsStore;

import app.profile.UserProfileSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsScreenFactory implements Factory<PostCommentsViewModel> {
    private final Provider<PostFeedItemModel> modelProvider;
    /**
     * presenterProvider yields the UserProfileSession, controllerProvider the PostFeedViewModel,
     * settingsProvider the PostFeedController and viewProvider the ResourceProvider. Each value's
     * role is set by its position in the constructor call.
     */
    private final Provider<UserProfileSession> presenterProvider;
    private final Provider<PostFeedViewModel> controllerProvider;
    private final Provider<PostFeedController> settingsProvider;
    private final Provider<AnalyticsEventBus> trackerProvider;
    private final Provider<ResourceProvider> viewProvider;
    private final Provider<SyncSettingsStore> stateProvider;

    public CommentsScreenFactory(Provider<PostFeedItemModel> modelProvider, Provider<UserProfileSession> presenterProvider, Provider<PostFeedViewModel> controllerProvider, Provider<PostFeedController> settingsProvider, Provider<AnalyticsEventBus> trackerProvider, Provider<ResourceProvider> viewProvider, Provider<SyncSettingsStore> stateProvider) {
        this.modelProvider = modelProvider;
        this.presenterProvider = presenterProvider;
        this.controllerProvider = controllerProvider;
        this.settingsProvider = settingsProvider;
        this.trackerProvider = trackerProvider;
        this.viewProvider = viewProvider;
        this.stateProvider = stateProvider;
    }

    /**
     * Static creation path that only stores the providers.
     */
    public static CommentsScreenFactory create(Provider<PostFeedItemModel> modelProvider, Provider<UserProfileSession> presenterProvider, Provider<PostFeedViewModel> controllerProvider, Provider<PostFeedController> settingsProvider, Provider<AnalyticsEventBus> trackerProvider, Provider<ResourceProvider> viewProvider, Provider<SyncSettingsStore> stateProvider) {
        return new CommentsScreenFactory(modelProvider, presenterProvider, controllerProvider, settingsProvider, trackerProvider, viewProvider, stateProvider);
    }

    /**
     * Lets callers build the view model from values they already hold, with no providers involved.
     */
    public static PostCommentsViewModel newInstance(PostFeedItemModel postFeedItemModel, UserProfileSession userProfileSession, PostFeedViewModel postFeedViewModel, PostFeedController postFeedController, AnalyticsEventBus analyticsEventBus, ResourceProvider resourceProvider, SyncSettingsStore syncSettingsStore) {
        return new PostCommentsViewModel(postFeedItemModel, userProfileSession, postFeedViewModel, postFeedController, analyticsEventBus, resourceProvider, syncSettingsStore);
    }

    /**
     * Each call queries every provider once, in declaration order. A new view model is made every
     * time, together with whatever new objects the providers themselves create.
     */
    @Override // um.Provider
    public PostCommentsViewModel get() {
        return newInstance(this.modelProvider.get(), this.presenterProvider.get(), this.controllerProvider.get(), this.settingsProvider.get(), this.trackerProvider.get(), this.viewProvider.get(), this.stateProvider.get());
    }
}
