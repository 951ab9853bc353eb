package profile2;

import analytics.AnalyticsPreferences;
import analytics.ChatAnalytics;
import analytics.MediaAnalytics;
import analytics.PostAnalytics;
import analytics.ProfileAnalytics;
import analytics.ReactionAnalytics;
import analytics.ThreadAnalytics;

import app.analytics.AnalyticsEventBus;
import app.conversation2.MessageRepository;
import app.feed.comments.PendingPostStore;
import app.injection.PushNotificationController;
import app.prefs.CacheStore;
import app.prefs.SyncSettingsStore;
import app.profile.UserProfileSession;
import app.profile3.ProfileEditRepositoryFactory;
import app.reactions.ReactionCacheProvider;
import app.reactions.ReactionPickerViewModel;
import app.reactions.ReactionsProviderFactory;
import app.reactions3.ReactionPresenterFactory;
import app.comments.CommentsProviderFactory;
import app.comments.StickerPickViewModel;
import app.remote.ContentService;
import app.remote.FeedService;
import app.remote.FriendshipRepository;
import app.remote.PersonService;
import app.remote.PostFacade;
import app.remote.ReactionFacade;
import app.remote.ThreadFacade;
import app.remote.UploadRepository;
import app.sticker.StickersRepository;
import app.stickers.StickersProviderFactory;
import app.locale.ResourceProvider;
import app.ui.base.ViewModelFactory;

import app.reactionprovider.ReactionProviderFactory;

import threads.ThreadsStore;

import com.google.common.collect.ImmutableMap;

import telvirix.hello.core.ui.navigation.AppRouter;

import java.util.Map;

import playback.PlaybackController;

import qd.d_2;
import qd.f_2;
import qd.h_2;

import um.a_2;

/**
 * Builds ItemComponent instances; the only way in is newBuilder().
 */
public abstract class ItemComponentBuilders {
    /**
     * Holds all 28 inputs for an ItemComponent. Setters may run in any order, and a later call
     * overwrites an earlier one. build reads each field once.
     */
    private static final class Builder implements ItemComponent.Builder {
        private AnalyticsEventBus analyticsEventBus;

        private AnalyticsPreferences analyticsPreferences;

        private AppRouter appRouter;

        private ChatAnalytics chatAnalytics;

        private CacheStore cacheStore;

        private ContentService contentService;

        private FeedService feedService;

        private FriendshipRepository friendshipRepository;

        /**
         * This is boxed, so an id that was never set stays null, while setId(0) stores 0L.
         */
        private Long id;

        private MediaAnalytics mediaAnalytics;

        private MessageRepository messageRepository;

        private PendingPostStore pendingPostStore;

        private PersonService personService;

        private PlaybackController playbackController;

        private PostAnalytics postAnalytics;

        private PostFacade postFacade;

        private ProfileAnalytics profileAnalytics;

        private PushNotificationController pushNotificationController;

        private ReactionAnalytics reactionAnalytics;

        private ReactionFacade reactionFacade;

        private ResourceProvider resourceProvider;

        private StickersRepository stickersRepository;

        private SyncSettingsStore syncSettingsStore;

        private ThreadAnalytics threadAnalytics;

        private ThreadFacade threadFacade;

        private ThreadsStore threadsStore;

        private UploadRepository uploadRepository;

        private UserProfileSession userProfileSession;

        @Override
        public Builder setAnalyticsEventBus(AnalyticsEventBus arg0) {
            this.analyticsEventBus = (AnalyticsEventBus) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setAnalyticsPreferences(AnalyticsPreferences arg0) {
            this.analyticsPreferences = (AnalyticsPreferences) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setAppRouter(AppRouter arg0) {
            this.appRouter = (AppRouter) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setCacheStore(CacheStore arg0) {
            this.cacheStore = (CacheStore) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setChatAnalytics(ChatAnalytics arg0) {
            this.chatAnalytics = (ChatAnalytics) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setContentService(ContentService arg0) {
            this.contentService = (ContentService) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setFeedService(FeedService arg0) {
            this.feedService = (FeedService) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setFriendshipRepository(FriendshipRepository arg0) {
            this.friendshipRepository = (FriendshipRepository) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setId(long arg0) {
            // The primitive long is stored as a Long. Zero and negative ids are kept as given.
            this.id = (Long) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setMediaAnalytics(MediaAnalytics arg0) {
            this.mediaAnalytics = (MediaAnalytics) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setMessageRepository(MessageRepository arg0) {
            this.messageRepository = (MessageRepository) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setPendingPostStore(PendingPostStore arg0) {
            this.pendingPostStore = (PendingPostStore) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setPersonService(PersonService arg0) {
            this.personService = (PersonService) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setPlaybackController(PlaybackController arg0) {
            this.playbackController = (PlaybackController) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setPostAnalytics(PostAnalytics arg0) {
            this.postAnalytics = (PostAnalytics) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setPostFacade(PostFacade arg0) {
            this.postFacade = (PostFacade) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setProfileAnalytics(ProfileAnalytics arg0) {
            this.profileAnalytics = (ProfileAnalytics) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setPushNotificationController(PushNotificationController arg0) {
            this.pushNotificationController = (PushNotificationController) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setReactionAnalytics(ReactionAnalytics arg0) {
            this.reactionAnalytics = (ReactionAnalytics) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setReactionFacade(ReactionFacade arg0) {
            this.reactionFacade = (ReactionFacade) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setResourceProvider(ResourceProvider arg0) {
            this.resourceProvider = (ResourceProvider) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setStickersRepository(StickersRepository arg0) {
            this.stickersRepository = (StickersRepository) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setSyncSettingsStore(SyncSettingsStore arg0) {
            this.syncSettingsStore = (SyncSettingsStore) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setThreadAnalytics(ThreadAnalytics arg0) {
            this.threadAnalytics = (ThreadAnalytics) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setThreadFacade(ThreadFacade arg0) {
            this.threadFacade = (ThreadFacade) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setThreadsStore(ThreadsStore arg0) {
            this.threadsStore = (ThreadsStore) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setUploadRepository(UploadRepository arg0) {
            this.uploadRepository = (UploadRepository) h_2.b(arg0);
            return this;
        }

        @Override
        public Builder setUserProfileSession(UserProfileSession arg0) {
            this.userProfileSession = (UserProfileSession) h_2.b(arg0);
            return this;
        }

        @Override
        public ItemComponent build() {
            // Every field starts as null, so a setter left out reaches h_2.a as null here, before
            // ItemComponentImpl is created. The checks follow the same order as the constructor
            // arguments below.
            h_2.a(id, Long.class);
            h_2.a(userProfileSession, 
                    UserProfileSession.class);
            h_2.a(appRouter, AppRouter.class);
            h_2.a(postAnalytics, PostAnalytics.class);
            h_2.a(reactionAnalytics, ReactionAnalytics.class);
            h_2.a(playbackController, PlaybackController.class);
            h_2.a(syncSettingsStore, SyncSettingsStore.class);
            h_2.a(pendingPostStore, PendingPostStore.class);
            h_2.a(contentService, ContentService.class);
            h_2.a(feedService, FeedService.class);
            h_2.a(reactionFacade, ReactionFacade.class);
            h_2.a(personService, PersonService.class);
            h_2.a(friendshipRepository, FriendshipRepository.class);
            h_2.a(postFacade, PostFacade.class);
            h_2.a(threadFacade, ThreadFacade.class);
            h_2.a(threadsStore, ThreadsStore.class);
            h_2.a(analyticsEventBus, AnalyticsEventBus.class);
            h_2.a(pushNotificationController, 
                    PushNotificationController.class);
            h_2.a(resourceProvider, ResourceProvider.class);
            h_2.a(messageRepository, MessageRepository.class);
            h_2.a(chatAnalytics, ChatAnalytics.class);
            h_2.a(cacheStore, CacheStore.class);
            h_2.a(stickersRepository, StickersRepository.class);
            h_2.a(profileAnalytics, ProfileAnalytics.class);
            h_2.a(threadAnalytics, ThreadAnalytics.class);
            h_2.a(analyticsPreferences, AnalyticsPreferences.class);
            h_2.a(mediaAnalytics, MediaAnalytics.class);
            h_2.a(uploadRepository, UploadRepository.class);
            // Every argument has its own type, so a misordered call fails to compile instead of
            // sending a dependency to the wrong place.
            return new ItemComponentImpl(
                    id, 
                    userProfileSession, 
                    appRouter, 
                    postAnalytics, 
                    reactionAnalytics, 
                    playbackController, 
                    syncSettingsStore, 
                    pendingPostStore, 
                    contentService, 
                    feedService, 
                    reactionFacade, 
                    personService, 
                    friendshipRepository, 
                    postFacade, 
                    threadFacade, 
                    threadsStore, 
                    analyticsEventBus, 
                    pushNotificationController, 
                    resourceProvider, 
                    messageRepository, 
                    chatAnalytics, 
                    cacheStore, 
                    stickersRepository, 
                    profileAnalytics, 
                    threadAnalytics, 
                    analyticsPreferences, 
                    mediaAnalytics, 
                    uploadRepository);
        }
    }

    /**
     * Holds one provider per input plus the factories derived from them. All of them are assigned
     * once, during construction, and shared by every view model this component creates.
     */
    private static final class ItemComponentImpl implements ItemComponent {
        private a_2 analyticsEventBusProvider;

        private a_2 appRouterProvider;

        private a_2 chatAnalyticsProvider;

        private a_2 contentServiceProvider;

        private a_2 feedServiceProvider;

        private a_2 friendshipRepositoryProvider;

        private a_2 itemIdProvider;

        private a_2 mediaAnalyticsProvider;

        private a_2 messageRepositoryProvider;

        private a_2 personServiceProvider;

        /**
         * Kept here as well as in itemIdProvider because getItemId returns it directly rather than
         * through a provider.
         */
        private final Long itemId;

        /**
         * Kept directly because getItemModel returns this exact instance rather than one obtained
         * through a provider.
         */
        private final PlaybackController playbackController;

        private a_2 postAnalyticsProvider;

        private a_2 postFacadeProvider;

        private a_2 profileAnalyticsProvider;

        private a_2 profileEditRepositoryProvider;

        private a_2 profileFeedControllerProvider;

        private a_2 profileFeedViewModelProvider;

        private a_2 profileViewModelProvider;

        private a_2 pushNotificationControllerProvider;

        private a_2 reactionAnalyticsProvider;

        private a_2 reactionCacheProvider;

        private a_2 reactionFacadeProvider;

        private a_2 reactionPickerViewModelProvider;

        private a_2 reactionPresenterFactoryProvider;

        private a_2 reactionsRepositoryProvider;

        private a_2 resourceProviderProvider;

        private final ItemComponentImpl self = this;

        private a_2 stickPickViewModelProvider;

        private a_2 stickersProviderProvider;

        private a_2 stickersRepositoryProvider;

        private a_2 syncSettingsStoreProvider;

        private a_2 threadAnalyticsProvider;

        private a_2 threadFacadeProvider;

        private a_2 threadsStoreProvider;

        private a_2 uploadRepositoryProvider;

        private a_2 userProfileSessionProvider;

        private ItemComponentImpl(
            Long itemId,
            UserProfileSession userProfileSession,
            AppRouter appRouter,
            PostAnalytics postAnalytics,
            ReactionAnalytics reactionAnalytics,
            PlaybackController playbackController,
            SyncSettingsStore syncSettingsStore,
            PendingPostStore pendingPostStore,
            ContentService contentService,
            FeedService feedService,
            ReactionFacade reactionFacade,
            PersonService personService,
            FriendshipRepository friendshipRepository,
            PostFacade postFacade,
            ThreadFacade threadFacade,
            ThreadsStore threadsStore,
            AnalyticsEventBus analyticsEventBus,
            PushNotificationController pushNotificationController,
            ResourceProvider resourceProvider,
            MessageRepository messageRepository,
            ChatAnalytics chatAnalytics,
            CacheStore cacheStore,
            StickersRepository stickersRepository,
            ProfileAnalytics profileAnalytics,
            ThreadAnalytics threadAnalytics,
            AnalyticsPreferences analyticsPreferences,
            MediaAnalytics mediaAnalytics,
            UploadRepository uploadRepository) {
            this.itemId = itemId;
            this.playbackController = playbackController;
            this.initialize(
                    itemId, 
                    userProfileSession, 
                    appRouter, 
                    postAnalytics, 
                    reactionAnalytics, 
                    playbackController, 
                    syncSettingsStore, 
                    pendingPostStore, 
                    contentService, 
                    feedService, 
                    reactionFacade, 
                    personService, 
                    friendshipRepository, 
                    postFacade, 
                    threadFacade, 
                    threadsStore, 
                    analyticsEventBus, 
                    pushNotificationController, 
                    resourceProvider, 
                    messageRepository, 
                    chatAnalytics, 
                    cacheStore, 
                    stickersRepository, 
                    profileAnalytics, 
                    threadAnalytics, 
                    analyticsPreferences, 
                    mediaAnalytics, 
                    uploadRepository);
        }

        @Override
        public PlaybackController getItemModel() {
            return playbackController;
        }

        @Override
        public long getItemId() {
            // This unboxes itemId, so a null itemId would throw NullPointerException here.
            return itemId;
        }

        @Override
        public ViewModelFactory getPresenter() {
            // A new ViewModelFactory and map are built on each call. The providers inside are the
            // ones set up once in initialize.
            return new ViewModelFactory(providers());
        }

        private void initialize(
                final Long itemId,
                final UserProfileSession userProfileSession,
                final AppRouter appRouter,
                final PostAnalytics postAnalytics,
                final ReactionAnalytics reactionAnalytics,
                final PlaybackController playbackController,
                final SyncSettingsStore syncSettingsStore,
                final PendingPostStore pendingPostStore,
                final ContentService contentService,
                final FeedService feedService,
                final ReactionFacade reactionFacade,
                final PersonService personService,
                final FriendshipRepository friendshipRepository,
                final PostFacade postFacade,
                final ThreadFacade threadFacade,
                final ThreadsStore threadsStore,
                final AnalyticsEventBus analyticsEventBus,
                final PushNotificationController pushNotificationController,
                final ResourceProvider resourceProvider,
                final MessageRepository messageRepository,
                final ChatAnalytics chatAnalytics,
                final CacheStore cacheStore,
                final StickersRepository stickersRepository,
                final ProfileAnalytics profileAnalytics,
                final ThreadAnalytics threadAnalytics,
                final AnalyticsPreferences analyticsPreferences,
                final MediaAnalytics mediaAnalytics,
                final UploadRepository uploadRepository) {
            // Order matters throughout this method. Each create call receives provider fields by
            // value, so every field it takes must already be assigned above it. A field still null
            // at that point stays null inside the factory and fails only when that factory's get
            // runs.
            this.itemIdProvider = f_2.a(itemId);
            this.userProfileSessionProvider = f_2.a(userProfileSession);
            this.friendshipRepositoryProvider = f_2.a(friendshipRepository);
            this.threadFacadeProvider = f_2.a(threadFacade);
            this.threadsStoreProvider = f_2.a(threadsStore);
            this.personServiceProvider = f_2.a(personService);
            this.postFacadeProvider = f_2.a(postFacade);
            this.analyticsEventBusProvider = f_2.a(analyticsEventBus);
            this.profileAnalyticsProvider = f_2.a(profileAnalytics);
            this.feedServiceProvider = f_2.a(feedService);
            this.postAnalyticsProvider = f_2.a(postAnalytics);
            // The item id is passed in as the person id. The result is wrapped by d_2.a, and that
            // same wrapped provider goes to RecordFactory, which calls get for every controller it
            // makes. So whether controllers share a ProfileFeedViewModel is decided by d_2.a.
            this.profileFeedViewModelProvider = d_2
                    .a(ModelFactory.create(itemIdProvider, friendshipRepositoryProvider,
                    threadFacadeProvider, threadsStoreProvider, personServiceProvider, 
                    postFacadeProvider, userProfileSessionProvider, analyticsEventBusProvider, 
                    profileAnalyticsProvider, feedServiceProvider, postAnalyticsProvider));
            this.pushNotificationControllerProvider = f_2
                    .a(pushNotificationController);
            this.resourceProviderProvider = f_2.a(resourceProvider);
            this.syncSettingsStoreProvider = f_2.a(syncSettingsStore);
            // This needs profileFeedViewModelProvider from above. It is not wrapped, so each get
            // builds a new ProfileFeedController.
            this.profileFeedControllerProvider = RecordFactory.create(itemIdProvider, 
                    profileFeedViewModelProvider, userProfileSessionProvider, 
                    pushNotificationControllerProvider, resourceProviderProvider, 
                    syncSettingsStoreProvider);
            this.messageRepositoryProvider = f_2.a(messageRepository);
            this.chatAnalyticsProvider = f_2.a(chatAnalytics);
            this.threadAnalyticsProvider = f_2.a(threadAnalytics);
            this.reactionAnalyticsProvider = f_2.a(reactionAnalytics);
            this.appRouterProvider = f_2.a(appRouter);
            this.mediaAnalyticsProvider = f_2.a(mediaAnalytics);
            this.uploadRepositoryProvider = f_2.a(uploadRepository);
            // This needs personServiceProvider and userProfileSessionProvider from earlier in this
            // method, plus uploadRepositoryProvider from the line above.
            this.profileEditRepositoryProvider = d_2
                    .a(ProfileEditRepositoryFactory.create(uploadRepositoryProvider, 
                    personServiceProvider, userProfileSessionProvider));
            // This must follow profileFeedControllerProvider and profileEditRepositoryProvider. It
            // is not wrapped, so each get creates a new ProfileViewModel and, through
            // profileFeedControllerProvider, a new ProfileFeedController.
            this.profileViewModelProvider = ProfileViewModelFactory.create(itemIdProvider, 
                    userProfileSessionProvider, profileFeedControllerProvider, 
                    messageRepositoryProvider, chatAnalyticsProvider, threadAnalyticsProvider, 
                    reactionAnalyticsProvider, postAnalyticsProvider, profileAnalyticsProvider, 
                    analyticsEventBusProvider, appRouterProvider, mediaAnalyticsProvider, 
                    profileEditRepositoryProvider, pushNotificationControllerProvider);
            this.stickersRepositoryProvider = f_2.a(stickersRepository);
            // stickersProviderProvider is shared by the sticker picker below and the reaction
            // picker at the end, so it must be assigned before both.
            this.stickersProviderProvider = d_2
                    .a(StickersProviderFactory.create(stickersRepositoryProvider));
            this.stickPickViewModelProvider = CommentsProviderFactory
                    .create(stickersProviderProvider);
            this.contentServiceProvider = f_2.a(contentService);
            this.reactionFacadeProvider = f_2.a(reactionFacade);
            // ReactionCacheProvider.of() takes no inputs, but it must exist before the reaction
            // presenter factory that receives it.
            this.reactionCacheProvider = d_2.a(ReactionCacheProvider.of());
            // This reuses feedServiceProvider, reactionAnalyticsProvider and
            // analyticsEventBusProvider, which were assigned earlier for the profile models.
            this.reactionPresenterFactoryProvider = d_2
                    .a(ReactionPresenterFactory.create(contentServiceProvider, 
                    reactionFacadeProvider, feedServiceProvider, reactionAnalyticsProvider, 
                    analyticsEventBusProvider, reactionCacheProvider));
            // Despite its name, this field holds the ReactionProviderFactory built from the
            // presenter factory above.
            this.reactionsRepositoryProvider = d_2
                    .a(ReactionProviderFactory
                    .create(reactionPresenterFactoryProvider));
            // This runs last because it depends on both reactionsRepositoryProvider and
            // stickersProviderProvider.
            this.reactionPickerViewModelProvider = ReactionsProviderFactory
                    .create(reactionsRepositoryProvider, stickersProviderProvider);
        }

        // View model classes mapped to the providers that create them.
        private Map providers() {
            // ImmutableMap.of rejects duplicate keys, so each view-model class may appear only
            // once. These three are the classes this component maps to providers.
            return ImmutableMap.of(ProfileViewModel.class, profileViewModelProvider, 
                StickerPickViewModel.class, stickPickViewModelProvider, 
                ReactionPickerViewModel.class, reactionPickerViewModelProvider);
        }
    }

    /**
     * Returns a fresh, empty Builder on every call; builders are never shared.
     */
    public static ItemComponent.Builder newBuilder() {
        return new Builder();
    }
}
