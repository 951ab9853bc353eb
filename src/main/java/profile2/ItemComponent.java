/*
 * Defines a component that hands out a ViewModelFactory, a PlaybackController and a long id, plus
 * default accessors that forward to those three. The static create(id) goes through the singleton
 * ItemComponentFactory. That factory pulls each dependency from the app-wide container and passes
 * it into the builder from ItemComponentBuilders.newBuilder(), then calls build. The nested
 * Builder interface lists one setter per dependency. Its implementation in ItemComponentBuilders
 * rejects a null argument in each setter and rejects any setter left uncalled in build.
 */
package profile2;

import analytics.AnalyticsPreferences;
import analytics.ChatAnalytics;
import analytics.MediaAnalytics;
import analytics.PostAnalytics;
import analytics.ProfileAnalytics;
import analytics.ReactionAnalytics;
import analytics.ThreadAnalytics;

import app.analytics.AnalyticsEventBus;
import app.container.AppContainer;
import app.conversation2.MessageRepository;
import app.di3.AppDependencies;
import app.feed.comments.PendingPostStore;
import app.injection.PushNotificationController;
import app.locale.ResourceProvider;
import app.prefs.CacheStore;
import app.prefs.SyncSettingsStore;
import app.profile.UserProfileSession;
import app.remote.ContentService;
import app.remote.FeedService;
import app.remote.FriendshipRepository;
import app.remote.PersonService;
import app.remote.PostFacade;
import app.remote.ReactionFacade;
import app.remote.ThreadFacade;
import app.remote.UploadRepository;
import app.sticker.StickersRepository;
import app.ui.base.ViewModelFactory;
import threads.ThreadsStore;

import telvirix.hello.core.ui.navigation.AppRouter;

import playback.PlaybackController;

public interface ItemComponent {
    /**
     * In ItemComponentBuilders each call returns a new ViewModelFactory over the same underlying
     * providers, so cached objects are shared between those factories.
     */
    ViewModelFactory getPresenter();

    /**
     * Returns the controller given to setPlaybackController when the component was built.
     */
    PlaybackController getItemModel();

    /**
     * Returns the id given to setId; the component stores it as a Long and unboxes it here.
     */
    long getItemId();

    /** The form ProfileFragment reads: the view model factory, the media player and the user id. */
    default ViewModelFactory getViewModelFactory() {
        return getPresenter();
    }

    /**
     * Forwards to getItemModel, so an implementation supplies only the three abstract methods and
     * gets these names for free.
     */
    default PlaybackController getMediaPlayer() {
        return getItemModel();
    }

    /**
     * Forwards to getItemId; both names always return the same value.
     */
    default long getUserId() {
        return getItemId();
    }

    /**
     * Every call builds a new component through the singleton factory; nothing is cached between
     * calls with the same id.
     */
    static ItemComponent create(long id) {
        return ItemComponentFactory.INSTANCE.create(id);
    }

    public final class ItemComponentFactory {
        /**
         * The single instance; the private constructor below means no other instance can be made.
         */
        static final ItemComponentFactory INSTANCE = new ItemComponentFactory();

        private ItemComponentFactory() {
        }

        // Collects the component's dependencies from the app-wide container.
        public final ItemComponent create(final long id) {
            // Most values come from this one AppDependencies object. The sync settings store and
            // cache store come from AppContainer.INSTANCE's preferences API, the threads store
            // from its database API, and the playback controller from
            // createComponent().getVideoPlayerFactory().
            AppDependencies appComponent = AppContainer.getAppComponent();
            // Setter order does not matter, because build checks every field only when it runs; a
            // setter called again just replaces the earlier value.
            return ItemComponentBuilders.newBuilder()
                .setId(id)
                .setUserProfileSession(appComponent.getUserProfileSession())
                .setAppRouter(appComponent.getAppRouter())
                .setPostAnalytics(appComponent.getPostAnalytics())
                .setReactionAnalytics(appComponent.getReactionAnalytics())
                .setSyncSettingsStore(AppContainer.INSTANCE.getPreferencesApi().getSyncSettingsStore())
                .setPlaybackController(AppContainer.INSTANCE.createComponent().getVideoPlayerFactory())
                .setPendingPostStore(appComponent.getPendingPostStore())
                .setContentService(appComponent.getContentService())
                .setFeedService(appComponent.getFeedService())
                .setReactionFacade(appComponent.getReactionFacade())
                .setPostFacade(appComponent.getPostFacade())
                .setPersonService(appComponent.getPersonService())
                .setFriendshipRepository(appComponent.getFriendshipRepository())
                .setThreadFacade(appComponent.getThreadFacade())
                .setThreadsStore(AppContainer.INSTANCE.getDatabaseApi().getThreadsStore())
                .setAnalyticsEventBus(appComponent.getAnalyticsEventBus())
                .setPushNotificationController(appComponent.getPushNotificationController())
                .setResourceProvider(appComponent.getResourceProvider())
                .setMessageRepository(appComponent.getMessageRepository())
                .setChatAnalytics(appComponent.getChatAnalytics())
                .setCacheStore(AppContainer.INSTANCE.getPreferencesApi().getCacheStore())
                .setStickersRepository(appComponent.getStickersRepository())
                .setProfileAnalytics(appComponent.getProfileAnalytics())
                .setThreadAnalytics(appComponent.getThreadAnalytics())
                .setMediaAnalytics(appComponent.getMediaAnalytics())
                .setFeedService(appComponent.getFeedService())
                .setAnalyticsPreferences(appComponent.getAnalyticsPreferences())
                .setUploadRepository(appComponent.getUploadRepository())
                .build();
        }
    }

    /**
     * Public handle to the same object as the package-private INSTANCE.
     */
    public static final ItemComponentFactory FACTORY = ItemComponentFactory.INSTANCE;

    /**
     * Each setter returns the builder so calls can be chained; build must come last.
     */
    public interface Builder {
        ItemComponent build();

        Builder setAnalyticsEventBus(AnalyticsEventBus analyticsEventBus);

        Builder setAnalyticsPreferences(AnalyticsPreferences analyticsPreferences);

        Builder setAppRouter(AppRouter appRouter);

        Builder setCacheStore(CacheStore cacheStore);

        Builder setChatAnalytics(ChatAnalytics chatAnalytics);

        Builder setContentService(ContentService apiService);

        Builder setFeedService(FeedService feedService);

        Builder setFriendshipRepository(FriendshipRepository friendshipRepository);

        /**
         * Takes a primitive long, so a null id cannot be passed; the implementation boxes it into
         * a Long.
         */
        Builder setId(long id);

        Builder setMediaAnalytics(MediaAnalytics mediaAnalytics);

        Builder setMessageRepository(MessageRepository messageRepository);

        Builder setPendingPostStore(PendingPostStore pendingPostStore);

        Builder setPersonService(PersonService personService);

        /**
         * This controller is what getItemModel and getMediaPlayer later return.
         */
        Builder setPlaybackController(PlaybackController playbackController);

        Builder setPostAnalytics(PostAnalytics postAnalytics);

        Builder setPostFacade(PostFacade postFacade);

        Builder setProfileAnalytics(ProfileAnalytics profileAnalytics);

        Builder setPushNotificationController(PushNotificationController pushNotificationController);

        Builder setReactionAnalytics(ReactionAnalytics reactionAnalytics);

        Builder setReactionFacade(ReactionFacade reactionFacade);

        Builder setResourceProvider(ResourceProvider resourceProvider);

        Builder setStickersRepository(StickersRepository stickersRepository);

        Builder setSyncSettingsStore(SyncSettingsStore syncSettingsStore);

        Builder setThreadAnalytics(ThreadAnalytics threadAnalytics);

        Builder setThreadFacade(ThreadFacade threadFacade);

        Builder setThreadsStore(ThreadsStore threadsStore);

        Builder setUploadRepository(UploadRepository uploadRepository);

        Builder setUserProfileSession(UserProfileSession userProfileSession);
    }
}
