/*
 * Implements ItemComponent.Builder and ItemComponent as private nested classes, reachable only
 * through newBuilder. The builder collects the id and 27 dependencies, rejecting null in each
 * setter and any unset field in build. Build then passes the values to ItemComponentImpl, whose
 * initialize wraps each value in an InstanceFactory provider. It chains those providers into
 * factory providers for the profile, sticker and reaction graphs. getPresenter exposes three of
 * them in a class-keyed map inside a ViewModelFactory. Providers wrapped in DoubleCheck keep one
 * object per component, while the others build a new object on every get.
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
import app.stickers.StickerPickerFactory;
import app.locale.ResourceProvider;
import app.ui.base.ViewModelFactory;

import app.reactions2.ReactionInteractorFactory;

import threads.ThreadsStore;

import com.google.common.collect.ImmutableMap;

import telvirix.hello.core.ui.navigation.AppRouter;

import java.util.Map;

import playback.PlaybackController;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Abstract with only static members, so it is never instantiated; newBuilder is the only entry
 * point.
 */
public abstract class ItemComponentBuilders {
    /**
     * Mutable holder for the build inputs; setters can be called in any order and repeated, and
     * the last value wins.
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
         * Boxed Long rather than long, so null can mean "setId was never called" when build checks
         * it.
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
            // Preconditions.checkNotNull throws NullPointerException on null. A null dependency
            // therefore fails here, at the setter, rather than later in build or at first use.
            this.analyticsEventBus = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setAnalyticsPreferences(AnalyticsPreferences arg0) {
            this.analyticsPreferences = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setAppRouter(AppRouter arg0) {
            this.appRouter = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setCacheStore(CacheStore arg0) {
            this.cacheStore = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setChatAnalytics(ChatAnalytics arg0) {
            this.chatAnalytics = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setContentService(ContentService arg0) {
            this.contentService = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setFeedService(FeedService arg0) {
            this.feedService = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setFriendshipRepository(FriendshipRepository arg0) {
            this.friendshipRepository = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setId(long arg0) {
            // arg0 is a primitive long, autoboxed before checkNotNull, so this check cannot fail;
            // its effect is that id becomes non-null and passes the check in build.
            this.id = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setMediaAnalytics(MediaAnalytics arg0) {
            this.mediaAnalytics = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setMessageRepository(MessageRepository arg0) {
            this.messageRepository = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setPendingPostStore(PendingPostStore arg0) {
            this.pendingPostStore = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setPersonService(PersonService arg0) {
            this.personService = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setPlaybackController(PlaybackController arg0) {
            // This same object is later stored directly on ItemComponentImpl and also wrapped in a
            // provider by initialize.
            this.playbackController = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setPostAnalytics(PostAnalytics arg0) {
            this.postAnalytics = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setPostFacade(PostFacade arg0) {
            this.postFacade = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setProfileAnalytics(ProfileAnalytics arg0) {
            this.profileAnalytics = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setPushNotificationController(PushNotificationController arg0) {
            this.pushNotificationController = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setReactionAnalytics(ReactionAnalytics arg0) {
            this.reactionAnalytics = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setReactionFacade(ReactionFacade arg0) {
            this.reactionFacade = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setResourceProvider(ResourceProvider arg0) {
            this.resourceProvider = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setStickersRepository(StickersRepository arg0) {
            this.stickersRepository = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setSyncSettingsStore(SyncSettingsStore arg0) {
            this.syncSettingsStore = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setThreadAnalytics(ThreadAnalytics arg0) {
            this.threadAnalytics = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setThreadFacade(ThreadFacade arg0) {
            this.threadFacade = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setThreadsStore(ThreadsStore arg0) {
            this.threadsStore = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setUploadRepository(UploadRepository arg0) {
            this.uploadRepository = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public Builder setUserProfileSession(UserProfileSession arg0) {
            this.userProfileSession = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public ItemComponent build() {
            // Every field starts as null, so a setter left out reaches Preconditions.checkBuilderRequirement as null here, before
            // ItemComponentImpl is created. The checks follow the same order as the constructor
            // arguments below.
            Preconditions.checkBuilderRequirement(id, Long.class);
            Preconditions.checkBuilderRequirement(userProfileSession, 
                    UserProfileSession.class);
            Preconditions.checkBuilderRequirement(appRouter, AppRouter.class);
            Preconditions.checkBuilderRequirement(postAnalytics, PostAnalytics.class);
            Preconditions.checkBuilderRequirement(reactionAnalytics, ReactionAnalytics.class);
            Preconditions.checkBuilderRequirement(playbackController, PlaybackController.class);
            Preconditions.checkBuilderRequirement(syncSettingsStore, SyncSettingsStore.class);
            Preconditions.checkBuilderRequirement(pendingPostStore, PendingPostStore.class);
            Preconditions.checkBuilderRequirement(contentService, ContentService.class);
            Preconditions.checkBuilderRequirement(feedService, FeedService.class);
            Preconditions.checkBuilderRequirement(reactionFacade, ReactionFacade.class);
            Preconditions.checkBuilderRequirement(personService, PersonService.class);
            Preconditions.checkBuilderRequirement(friendshipRepository, FriendshipRepository.class);
            Preconditions.checkBuilderRequirement(postFacade, PostFacade.class);
            Preconditions.checkBuilderRequirement(threadFacade, ThreadFacade.class);
            Preconditions.checkBuilderRequirement(threadsStore, ThreadsStore.class);
            Preconditions.checkBuilderRequirement(analyticsEventBus, AnalyticsEventBus.class);
            Preconditions.checkBuilderRequirement(pushNotificationController, 
                    PushNotificationController.class);
            Preconditions.checkBuilderRequirement(resourceProvider, ResourceProvider.class);
            Preconditions.checkBuilderRequirement(messageRepository, MessageRepository.class);
            Preconditions.checkBuilderRequirement(chatAnalytics, ChatAnalytics.class);
            Preconditions.checkBuilderRequirement(cacheStore, CacheStore.class);
            Preconditions.checkBuilderRequirement(stickersRepository, StickersRepository.class);
            Preconditions.checkBuilderRequirement(profileAnalytics, ProfileAnalytics.class);
            Preconditions.checkBuilderRequirement(threadAnalytics, ThreadAnalytics.class);
            Preconditions.checkBuilderRequirement(analyticsPreferences, AnalyticsPreferences.class);
            Preconditions.checkBuilderRequirement(mediaAnalytics, MediaAnalytics.class);
            Preconditions.checkBuilderRequirement(uploadRepository, UploadRepository.class);
            // The constructor parameters all have distinct types, so a swapped argument here is a
            // compile error. That differs from the Provider-only factory constructors used inside
            // initialize.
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
     * Holds every provider for one component, all assigned once by initialize in the constructor.
     * getItemId and getItemModel return stored fields directly, while getPresenter reads the
     * providers.
     */
    private static final class ItemComponentImpl implements ItemComponent {
        private Provider analyticsEventBusProvider;

        private Provider appRouterProvider;

        private Provider chatAnalyticsProvider;

        private Provider contentServiceProvider;

        private Provider feedServiceProvider;

        private Provider friendshipRepositoryProvider;

        private Provider itemIdProvider;

        private Provider mediaAnalyticsProvider;

        private Provider messageRepositoryProvider;

        private Provider personServiceProvider;

        /**
         * Kept as a plain field next to itemIdProvider, so getItemId does not need to go through a
         * provider.
         */
        private final Long itemId;

        private final PlaybackController playbackController;

        private Provider postAnalyticsProvider;

        private Provider postFacadeProvider;

        private Provider profileAnalyticsProvider;

        private Provider profileEditRepositoryProvider;

        private Provider profileFeedControllerProvider;

        private Provider profileFeedViewModelProvider;

        private Provider profileViewModelProvider;

        private Provider pushNotificationControllerProvider;

        private Provider reactionAnalyticsProvider;

        private Provider reactionCacheProvider;

        private Provider reactionFacadeProvider;

        private Provider reactionPickerViewModelProvider;

        private Provider reactionPresenterFactoryProvider;

        private Provider reactionsRepositoryProvider;

        private Provider resourceProviderProvider;

        private final ItemComponentImpl self = this;

        private Provider stickPickViewModelProvider;

        private Provider stickersProviderProvider;

        private Provider stickersRepositoryProvider;

        private Provider syncSettingsStoreProvider;

        private Provider threadAnalyticsProvider;

        private Provider threadFacadeProvider;

        private Provider threadsStoreProvider;

        private Provider uploadRepositoryProvider;

        private Provider userProfileSessionProvider;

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
            // Only the id and the playback controller are kept directly; every other value lives
            // only inside the providers that initialize creates.
            this.itemId = itemId;
            this.playbackController = playbackController;
            // Must run inside the constructor, before anything can call getPresenter. Otherwise
            // providers() would pass null values to ImmutableMap.of, which throws
            // NullPointerException on null.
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
            // Unboxing cannot fail here, because build rejected a null id before this object
            // existed.
            return itemId;
        }

        @Override
        public ViewModelFactory getPresenter() {
            // A new ViewModelFactory and a new map are made on every call, but the provider
            // objects in the map are the same ones. For example, two factories from one component
            // resolve to the same DoubleCheck-cached ProfileFeedViewModel.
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
            // Each factory below captures the provider references it is given when it is created.
            // So every InstanceFactory line must stay above the first factory that uses it. For
            // example, moving the pushNotificationControllerProvider assignment below the
            // RecordFactory.create call would hand RecordFactory a null provider, and that null
            // would only fail when get runs.
            this.itemIdProvider = InstanceFactory.create(itemId);
            this.userProfileSessionProvider = InstanceFactory.create(userProfileSession);
            this.friendshipRepositoryProvider = InstanceFactory.create(friendshipRepository);
            this.threadFacadeProvider = InstanceFactory.create(threadFacade);
            this.threadsStoreProvider = InstanceFactory.create(threadsStore);
            this.personServiceProvider = InstanceFactory.create(personService);
            this.postFacadeProvider = InstanceFactory.create(postFacade);
            this.analyticsEventBusProvider = InstanceFactory.create(analyticsEventBus);
            this.profileAnalyticsProvider = InstanceFactory.create(profileAnalytics);
            this.feedServiceProvider = InstanceFactory.create(feedService);
            this.postAnalyticsProvider = InstanceFactory.create(postAnalytics);
            // The item id is passed in as the person id. The result is wrapped by DoubleCheck.provider, and that
            // same wrapped provider goes to RecordFactory, which calls get for every controller it
            // makes. So whether controllers share a ProfileFeedViewModel is decided by DoubleCheck.provider.
            this.profileFeedViewModelProvider = DoubleCheck
                    .provider(ModelFactory.create(itemIdProvider, friendshipRepositoryProvider,
                    threadFacadeProvider, threadsStoreProvider, personServiceProvider, 
                    postFacadeProvider, userProfileSessionProvider, analyticsEventBusProvider, 
                    profileAnalyticsProvider, feedServiceProvider, postAnalyticsProvider));
            // The three providers assigned here feed only RecordFactory below, and
            // pushNotificationControllerProvider also feeds ProfileViewModelFactory.
            this.pushNotificationControllerProvider = InstanceFactory
                    .create(pushNotificationController);
            this.resourceProviderProvider = InstanceFactory.create(resourceProvider);
            this.syncSettingsStoreProvider = InstanceFactory.create(syncSettingsStore);
            // RecordFactory receives the same itemIdProvider as its person id, plus the
            // DoubleCheck-wrapped view model provider. RecordFactory itself is not wrapped, so
            // each get makes a new ProfileFeedController, but they all hold the one cached
            // ProfileFeedViewModel.
            this.profileFeedControllerProvider = RecordFactory.create(itemIdProvider, 
                    profileFeedViewModelProvider, userProfileSessionProvider, 
                    pushNotificationControllerProvider, resourceProviderProvider, 
                    syncSettingsStoreProvider);
            // These seven providers are consumed only by ProfileViewModelFactory below, with
            // uploadRepositoryProvider also going to the edit repository.
            this.messageRepositoryProvider = InstanceFactory.create(messageRepository);
            this.chatAnalyticsProvider = InstanceFactory.create(chatAnalytics);
            this.threadAnalyticsProvider = InstanceFactory.create(threadAnalytics);
            this.reactionAnalyticsProvider = InstanceFactory.create(reactionAnalytics);
            this.appRouterProvider = InstanceFactory.create(appRouter);
            this.mediaAnalyticsProvider = InstanceFactory.create(mediaAnalytics);
            this.uploadRepositoryProvider = InstanceFactory.create(uploadRepository);
            // Wrapped in DoubleCheck, so at most one ProfileEditRepository exists per component,
            // created on first use from the upload repository, person service and session.
            this.profileEditRepositoryProvider = DoubleCheck
                    .provider(ProfileEditRepositoryFactory.create(uploadRepositoryProvider, 
                    personServiceProvider, userProfileSessionProvider));
            // Not wrapped in DoubleCheck. Each get builds a new ProfileViewModel, and through
            // profileFeedControllerProvider also a new ProfileFeedController, for example when a
            // component built with id 42 has get called twice. Both view models get userId 42 and
            // share the cached feed view model and edit repository.
            this.profileViewModelProvider = ProfileViewModelFactory.create(itemIdProvider, 
                    userProfileSessionProvider, profileFeedControllerProvider, 
                    messageRepositoryProvider, chatAnalyticsProvider, threadAnalyticsProvider, 
                    reactionAnalyticsProvider, postAnalyticsProvider, profileAnalyticsProvider, 
                    analyticsEventBusProvider, appRouterProvider, mediaAnalyticsProvider, 
                    profileEditRepositoryProvider, pushNotificationControllerProvider);
            this.stickersRepositoryProvider = InstanceFactory.create(stickersRepository);
            // Cached per component and shared by two view models: the sticker pick view model
            // below and the reaction picker view model at the end.
            this.stickersProviderProvider = DoubleCheck
                    .provider(StickerPickerFactory.create(stickersRepositoryProvider));
            // Not cached, so each get of the sticker pick view model builds a new one around the
            // shared stickers provider.
            this.stickPickViewModelProvider = CommentsProviderFactory
                    .create(stickersProviderProvider);
            this.contentServiceProvider = InstanceFactory.create(contentService);
            this.reactionFacadeProvider = InstanceFactory.create(reactionFacade);
            // Wrapped in DoubleCheck, so ReactionCacheProvider.of() is consulted at most once per
            // component.
            this.reactionCacheProvider = DoubleCheck.provider(ReactionCacheProvider.of());
            // Cached per component. It reuses the feedService, reactionAnalytics and
            // analyticsEventBus providers that the profile graph above also uses, so both graphs
            // see the same objects.
            this.reactionPresenterFactoryProvider = DoubleCheck
                    .provider(ReactionPresenterFactory.create(contentServiceProvider, 
                    reactionFacadeProvider, feedServiceProvider, reactionAnalyticsProvider, 
                    analyticsEventBusProvider, reactionCacheProvider));
            // Despite its name, this field holds the ReactionInteractorFactory built from the
            // presenter factory above.
            this.reactionsRepositoryProvider = DoubleCheck
                    .provider(ReactionInteractorFactory
                    .create(reactionPresenterFactoryProvider));
            // Not cached. Each get builds a new reaction picker view model from the cached
            // interactor factory and the same stickers provider that the sticker pick view model
            // uses.
            this.reactionPickerViewModelProvider = ReactionsProviderFactory
                    .create(reactionsRepositoryProvider, stickersProviderProvider);
        }

        // View model classes mapped to the providers that create them.
        private Map providers() {
            // Only these three view model classes are reachable through getPresenter; the other
            // providers are used only as inputs to these. The map is raw, so nothing here checks
            // that each provider really produces its key's class.
            return ImmutableMap.of(ProfileViewModel.class, profileViewModelProvider, 
                StickerPickViewModel.class, stickPickViewModelProvider, 
                ReactionPickerViewModel.class, reactionPickerViewModelProvider);
        }
    }

    /**
     * Each call returns a fresh empty Builder, so builders are never shared between components.
     */
    public static ItemComponent.Builder newBuilder() {
        return new Builder();
    }
}
