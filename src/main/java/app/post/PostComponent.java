/*
 * Wires the per-post thread and people screens by hand in the shape of a Dagger component. Builder
 * gathers 24 required values, null-checking each one as it is set, and build stops at the first
 * missing one before constructing PostComponentImpl. PostComponentImpl wraps every value as a
 * Provider in initialize. It caches shared services, such as the conversation, thread use case,
 * contact and sync objects, once per component through DoubleCheck, and builds the screen
 * factories on top of them. createGraph hands eight of those factories to ViewModelFactory keyed
 * by view-model class, so every screen from one component shares its post id and cached services.
 */
package app.post;

import android.app.Application;

import app.analytics.AnalyticsEventBus;
import app.chat.thread.ChatThreadViewModel;
import app.chat.thread.ComposedScreenFactory;
import app.chat.thread.DetailScreenFactory;
import app.chat.thread.FriendsViewModel;
import app.chat.thread.ItemScreenFactory;
import app.chat.thread.PeoplePickerViewModel;
import app.chat.thread.PeoplePickerViewModel2;
import app.chat.thread.PeoplePickerViewModel3;
import app.chat.thread.PeopleProcessingViewModel;
import app.chat.thread.ProfileScreenFactory;
import app.chat.thread.RouterPresenterFactory;
import app.chat.thread.SearchScreenFactory;
import app.chat.thread.SettingsScreenFactory;
import app.chat.thread.NorraDorViewModel;
import app.feed.ThreadRepository;
import app.feed2.PendingLinkStore;
import app.injection.PushNotificationController;
import app.locale.PermissionChecker;
import app.locale.ResourceProvider;
import app.module.ApplicationCacheFactory;
import app.postcreate.SelectionStore;
import app.prefs.CacheStore;
import app.prefs.TipStateStore;
import app.profile.UserProfileSession;
import app.remote.FriendshipRepository;
import app.remote.InvitationRepository;
import app.remote.PersonService;
import app.remote.PersonSuggestService;
import app.remote.ThreadFacade;
import app.services.AppServicesModule_IoEventBusFactory;
import app.thread.sync.PeopleSearchStoreFactory;
import app.thread.sync.SyncUseCaseFactory;
import app.thread.sync.ThreadSyncFactory;
import app.thread2.ThreadViewModel;
import app.thread2.ThreadFactory;
import app.ui.base.ViewModelFactory;

import analytics.MediaAnalytics;
import analytics.PermissionAnalytics;
import analytics.ProfileAnalytics;
import analytics.ReactionAnalytics;
import analytics.ThreadAnalytics;

import com.google.common.collect.ImmutableMap;

import contacts.suggest.ContactProvider;
import contacts.suggest.ConversationProvider;
import contacts.suggest.ThreadUseCaseProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import telvirix.hello.core.ui.navigation.AppRouter;

import java.util.Map;

import javax.inject.Provider;

import threads.ThreadsStore;

public abstract class PostComponent {
    /**
     * Returns a new empty builder on each call. PostFactory.Creator starts from one of these for
     * every component it creates.
     */
    public static PostFactory.Builder builder() {
        return new Builder();
    }

    /**
     * Setters return this for chaining and keep only the last value set. build requires every one
     * of them, whether or not initialize passes that value on.
     */
    private static final class Builder implements PostFactory.Builder {
        /**
         * Stored boxed so that null means "never set". setPostId itself can never store null,
         * because boxing a long always yields a value.
         */
        private Long postId;
        private UserProfileSession account;
        private ResourceProvider resourceProvider;
        private AppRouter router;
        private Application application;
        private ThreadFacade threadFacade;
        private FriendshipRepository friendshipRepository;
        private InvitationRepository invitationRepository;
        private ThreadsStore threadsStore;
        private PersonService personService;
        private PersonSuggestService personSuggestService;
        private SelectionStore selectionStore;
        private PermissionChecker permissionChecker;
        private PendingLinkStore pendingLinkStore;
        private AnalyticsEventBus analyticsEventBus;
        private ThreadAnalytics threadAnalytics;
        private MediaAnalytics mediaAnalytics;
        private PermissionAnalytics permissionAnalytics;
        private CacheStore cacheStore;
        private TipStateStore tipStateStore;
        private ProfileAnalytics profileAnalytics;
        private ReactionAnalytics reactionAnalytics;
        private ThreadRepository threadRepository;
        private PushNotificationController pushNotificationController;

        private Builder() {
        }

        @Override
        public Builder setPostId(long j) {
            this.postId = Preconditions.checkNotNull(Long.valueOf(j));
            return this;
        }

        @Override
        public Builder setAccount(UserProfileSession userProfileSession) {
            this.account = Preconditions.checkNotNull(userProfileSession);
            return this;
        }

        @Override
        public Builder setResourceProvider(ResourceProvider resourceProvider) {
            this.resourceProvider = Preconditions.checkNotNull(resourceProvider);
            return this;
        }

        @Override
        public Builder setRouter(AppRouter appRouter) {
            this.router = Preconditions.checkNotNull(appRouter);
            return this;
        }

        @Override
        public Builder setApplication(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public Builder setThreadFacade(ThreadFacade threadFacade) {
            this.threadFacade = Preconditions.checkNotNull(threadFacade);
            return this;
        }

        @Override
        public Builder setFriendshipRepository(FriendshipRepository friendshipRepository) {
            this.friendshipRepository = Preconditions.checkNotNull(friendshipRepository);
            return this;
        }

        @Override
        public Builder setInvitationRepository(InvitationRepository invitationRepository) {
            this.invitationRepository = Preconditions.checkNotNull(invitationRepository);
            return this;
        }

        @Override
        public Builder setThreadsStore(ThreadsStore threadsStore) {
            this.threadsStore = Preconditions.checkNotNull(threadsStore);
            return this;
        }

        @Override
        public Builder setPersonService(PersonService personService) {
            this.personService = Preconditions.checkNotNull(personService);
            return this;
        }

        @Override
        public Builder setPersonSuggestService(PersonSuggestService personSuggestService) {
            this.personSuggestService = Preconditions.checkNotNull(personSuggestService);
            return this;
        }

        @Override
        public Builder setSelectionStore(SelectionStore selectionStore) {
            this.selectionStore = Preconditions.checkNotNull(selectionStore);
            return this;
        }

        @Override
        public Builder setPermissionChecker(PermissionChecker permissionChecker) {
            this.permissionChecker = Preconditions.checkNotNull(permissionChecker);
            return this;
        }

        @Override
        public Builder setPendingLinkStore(PendingLinkStore pendingLinkStore) {
            this.pendingLinkStore = Preconditions.checkNotNull(pendingLinkStore);
            return this;
        }

        @Override
        public Builder setAnalyticsEventBus(AnalyticsEventBus analyticsEventBus) {
            this.analyticsEventBus = Preconditions.checkNotNull(analyticsEventBus);
            return this;
        }

        @Override
        public Builder setThreadAnalytics(ThreadAnalytics threadAnalytics) {
            this.threadAnalytics = Preconditions.checkNotNull(threadAnalytics);
            return this;
        }

        @Override
        public Builder setMediaAnalytics(MediaAnalytics mediaAnalytics) {
            this.mediaAnalytics = Preconditions.checkNotNull(mediaAnalytics);
            return this;
        }

        @Override
        public Builder setPermissionAnalytics(PermissionAnalytics permissionAnalytics) {
            this.permissionAnalytics = Preconditions.checkNotNull(permissionAnalytics);
            return this;
        }

        @Override
        public Builder setCacheStore(CacheStore cacheStore) {
            this.cacheStore = Preconditions.checkNotNull(cacheStore);
            return this;
        }

        @Override
        public Builder setTipStateStore(TipStateStore tipStateStore) {
            this.tipStateStore = Preconditions.checkNotNull(tipStateStore);
            return this;
        }

        @Override
        public Builder setProfileAnalytics(ProfileAnalytics profileAnalytics) {
            this.profileAnalytics = Preconditions.checkNotNull(profileAnalytics);
            return this;
        }

        @Override
        public Builder setReactionAnalytics(ReactionAnalytics reactionAnalytics) {
            this.reactionAnalytics = Preconditions.checkNotNull(reactionAnalytics);
            return this;
        }

        @Override
        public Builder setThreadRepository(ThreadRepository threadRepository) {
            this.threadRepository = Preconditions.checkNotNull(threadRepository);
            return this;
        }

        @Override
        public Builder setPushNotificationController(PushNotificationController pushNotificationController) {
            this.pushNotificationController = Preconditions.checkNotNull(pushNotificationController);
            return this;
        }

        @Override
        public PostFactory build() {
            // The checks run in this order and throw IllegalStateException naming the first type
            // never set. A builder missing several values therefore reports only the earliest one
            // listed here.
            Preconditions.checkBuilderRequirement(this.postId, Long.class);
            Preconditions.checkBuilderRequirement(this.account, UserProfileSession.class);
            Preconditions.checkBuilderRequirement(this.resourceProvider, ResourceProvider.class);
            Preconditions.checkBuilderRequirement(this.router, AppRouter.class);
            Preconditions.checkBuilderRequirement(this.application, Application.class);
            Preconditions.checkBuilderRequirement(this.threadFacade, ThreadFacade.class);
            Preconditions.checkBuilderRequirement(this.friendshipRepository, FriendshipRepository.class);
            Preconditions.checkBuilderRequirement(this.invitationRepository, InvitationRepository.class);
            Preconditions.checkBuilderRequirement(this.threadsStore, ThreadsStore.class);
            Preconditions.checkBuilderRequirement(this.personService, PersonService.class);
            Preconditions.checkBuilderRequirement(this.personSuggestService, PersonSuggestService.class);
            Preconditions.checkBuilderRequirement(this.selectionStore, SelectionStore.class);
            Preconditions.checkBuilderRequirement(this.permissionChecker, PermissionChecker.class);
            Preconditions.checkBuilderRequirement(this.pendingLinkStore, PendingLinkStore.class);
            Preconditions.checkBuilderRequirement(this.analyticsEventBus, AnalyticsEventBus.class);
            Preconditions.checkBuilderRequirement(this.threadAnalytics, ThreadAnalytics.class);
            Preconditions.checkBuilderRequirement(this.mediaAnalytics, MediaAnalytics.class);
            Preconditions.checkBuilderRequirement(this.permissionAnalytics, PermissionAnalytics.class);
            Preconditions.checkBuilderRequirement(this.cacheStore, CacheStore.class);
            Preconditions.checkBuilderRequirement(this.tipStateStore, TipStateStore.class);
            Preconditions.checkBuilderRequirement(this.profileAnalytics, ProfileAnalytics.class);
            Preconditions.checkBuilderRequirement(this.reactionAnalytics, ReactionAnalytics.class);
            Preconditions.checkBuilderRequirement(this.threadRepository, ThreadRepository.class);
            Preconditions.checkBuilderRequirement(this.pushNotificationController, PushNotificationController.class);
            // All 24 constructor parameters have distinct types, so a swapped argument fails to
            // compile instead of silently wiring the wrong value.
            return new PostComponentImpl(this.postId, this.account, this.resourceProvider, this.router, this.application, this.threadFacade, this.friendshipRepository, this.invitationRepository, this.threadsStore, this.personService, this.personSuggestService, this.selectionStore, this.permissionChecker, this.pendingLinkStore, this.analyticsEventBus, this.threadAnalytics, this.mediaAnalytics, this.permissionAnalytics, this.cacheStore, this.tipStateStore, this.profileAnalytics, this.reactionAnalytics, this.threadRepository, this.pushNotificationController);
        }
    }

    /**
     * Keeps a few raw values for its getters and a Provider for every input and derived service.
     * The providers are built once in initialize and only read afterwards.
     */
    private static final class PostComponentImpl implements PostFactory {
        private Provider accountProvider;
        /**
         * Returned by getAccount. Because it is the same object passed to the builder, callers see
         * the app-wide session, not a copy made here.
         */
        private final UserProfileSession accountHolder;
        private Provider analyticsEventBusProvider;
        private Provider applicationProvider;
        private Provider applicationCacheFactory;
        private Provider applicationCacheProvider;
        private Provider routerProvider;
        private final AppRouter router;
        private Provider cacheStoreProvider;
        private Provider companionProvider;
        private Provider threadUseCaseProvider;
        private Provider contactProvider;
        private final Application application;
        private Provider threadProvider;
        private Provider detailScreenProvider;
        private Provider friendshipRepositoryProvider;
        private Provider invitationRepositoryProvider;
        private Provider itemScreenProvider;
        private final Long postId;
        private Provider postIdProvider;
        private Provider provideTileSyncFactoryProvider;
        private Provider syncUseCaseCache;
        private Provider threadAnalyticsProvider;
        /**
         * Holds the ThreadAnalytics passed to the builder.
         */
        private final ThreadAnalytics sessionHolder;
        private Provider threadRepositoryProvider;
        private Provider threadSyncProvider;
        private Provider threadFacadeProvider;
        private Provider searchModuleProvider;
        private Provider searchScreenProvider;
        /**
         * Holds the ResourceProvider passed to the builder.
         */
        private final ResourceProvider contextHolder;
        private Provider resourceProviderProvider;
        private final PostComponentImpl self;
        private Provider selfProvider;
        private Provider settingsScreenProvider;
        private Provider syncUseCaseProvider;
        private Provider threadSyncFactoryProvider;
        private Provider profileScreenProvider;
        private Provider personServiceProvider;
        private Provider personSuggestServiceProvider;
        private Provider threadsStoreProvider;
        private Provider composedScreenProvider;
        private Provider pendingLinkStoreProvider;
        private Provider permissionCheckerProvider;
        private Provider tipStateProvider;
        private Provider reactionAnalyticsProvider;
        private Provider pushNotificationProvider;

        private PostComponentImpl(Long l, UserProfileSession userProfileSession, ResourceProvider resourceProvider, AppRouter appRouter, Application application, ThreadFacade threadFacade, FriendshipRepository friendshipRepository, InvitationRepository invitationRepository, ThreadsStore threadsStore, PersonService personService, PersonSuggestService personSuggestService, SelectionStore selectionStore, PermissionChecker permissionChecker, PendingLinkStore pendingLinkStore, AnalyticsEventBus analyticsEventBus, ThreadAnalytics threadAnalytics, MediaAnalytics mediaAnalytics, PermissionAnalytics permissionAnalytics, CacheStore cacheStore, TipStateStore tipStateStore, ProfileAnalytics profileAnalytics, ReactionAnalytics reactionAnalytics, ThreadRepository threadRepository, PushNotificationController pushNotificationController) {
            // self is assigned first because initialize wraps it in selfProvider, and
            // InstanceFactory.create rejects a null value.
            this.self = this;
            this.postId = l;
            this.application = application;
            this.contextHolder = resourceProvider;
            this.router = appRouter;
            this.accountHolder = userProfileSession;
            this.sessionHolder = threadAnalytics;
            initialize(l, userProfileSession, resourceProvider, appRouter, application, threadFacade, friendshipRepository, invitationRepository, threadsStore, personService, personSuggestService, selectionStore, permissionChecker, pendingLinkStore, analyticsEventBus, threadAnalytics, mediaAnalytics, permissionAnalytics, cacheStore, tipStateStore, profileAnalytics, reactionAnalytics, threadRepository, pushNotificationController);
        }

        @Override
        public UserProfileSession getAccount() {
            return this.accountHolder;
        }

        @Override
        public long getPostId() {
            // Unboxing cannot throw here, because build rejects a null postId.
            return this.postId.longValue();
        }

        private void initialize(Long l, UserProfileSession userProfileSession, ResourceProvider resourceProvider, AppRouter appRouter, Application application, ThreadFacade threadFacade, FriendshipRepository friendshipRepository, InvitationRepository invitationRepository, ThreadsStore threadsStore, PersonService personService, PersonSuggestService personSuggestService, SelectionStore selectionStore, PermissionChecker permissionChecker, PendingLinkStore pendingLinkStore, AnalyticsEventBus analyticsEventBus, ThreadAnalytics threadAnalytics, MediaAnalytics mediaAnalytics, PermissionAnalytics permissionAnalytics, CacheStore cacheStore, TipStateStore tipStateStore, ProfileAnalytics profileAnalytics, ReactionAnalytics reactionAnalytics, ThreadRepository threadRepository, PushNotificationController pushNotificationController) {
            // The plain inputs are wrapped first. Every derived provider below reads these fields,
            // and Java passes their current values, so each must be assigned before the first
            // factory that takes it.
            this.accountProvider = InstanceFactory.create(userProfileSession);
            this.postIdProvider = InstanceFactory.create(l);
            this.resourceProviderProvider = InstanceFactory.create(resourceProvider);
            this.routerProvider = InstanceFactory.create(appRouter);
            this.personSuggestServiceProvider = InstanceFactory.create(personSuggestService);
            this.personServiceProvider = InstanceFactory.create(personService);
            // One application provider feeds both ApplicationCacheFactory and ContactProvider.
            Factory create = InstanceFactory.create(application);
            this.applicationProvider = create;
            ApplicationCacheFactory applicationCacheFactory2 = ApplicationCacheFactory.create(create);
            this.applicationCacheFactory = applicationCacheFactory2;
            // Both the raw factory and its DoubleCheck wrapper are kept, but only the cached one
            // is passed on. Every consumer therefore sees one application cache per component.
            this.applicationCacheProvider = DoubleCheck.provider(applicationCacheFactory2);
            // The DoubleCheck-cached result of AppServicesModule_IoEventBusFactory is shared by
            // the conversation, thread sync, people-search, profile, detail, sync use case and
            // composed-screen providers.
            this.searchModuleProvider = DoubleCheck.provider(AppServicesModule_IoEventBusFactory.create());
            this.permissionCheckerProvider = InstanceFactory.create(permissionChecker);
            Factory create2 = InstanceFactory.create(threadAnalytics);
            this.threadAnalyticsProvider = create2;
            // Cached once per component, this conversation object is shared by thread sync and by
            // the profile and detail screens. It needs no self, so building it before selfProvider
            // exists is fine.
            this.threadProvider = DoubleCheck.provider(ConversationProvider.create(this.postIdProvider, this.personSuggestServiceProvider, this.personServiceProvider, this.applicationCacheProvider, this.searchModuleProvider, this.permissionCheckerProvider, create2));
            // Hands this component, with getAccount, getPostId and createGraph, to the profile,
            // settings, thread and composed-screen factories.
            this.selfProvider = InstanceFactory.create(this.self);
            this.threadFacadeProvider = InstanceFactory.create(threadFacade);
            this.pendingLinkStoreProvider = InstanceFactory.create(pendingLinkStore);
            this.cacheStoreProvider = InstanceFactory.create(cacheStore);
            this.threadsStoreProvider = InstanceFactory.create(threadsStore);
            this.threadRepositoryProvider = InstanceFactory.create(threadRepository);
            // Takes ten providers, all assigned on the lines above. It is cached so that repeated
            // gets from PeopleSearchStoreFactory return one instance.
            this.threadUseCaseProvider = DoubleCheck.provider(ThreadUseCaseProvider.create(this.postIdProvider, this.threadFacadeProvider, this.personServiceProvider, this.cacheStoreProvider, this.accountProvider, this.threadRepositoryProvider, this.threadAnalyticsProvider, this.resourceProviderProvider, this.threadsStoreProvider, this.pendingLinkStoreProvider));
            this.friendshipRepositoryProvider = InstanceFactory.create(friendshipRepository);
            this.invitationRepositoryProvider = InstanceFactory.create(invitationRepository);
            Factory create3 = InstanceFactory.create(analyticsEventBus);
            this.analyticsEventBusProvider = create3;
            // Combines the friendship and invitation repositories, thread facade and store,
            // application, event bus, account and thread analytics. ThreadSyncFactory below needs
            // it, which is why it is built first.
            this.contactProvider = DoubleCheck.provider(ContactProvider.create(this.postIdProvider, this.friendshipRepositoryProvider, this.invitationRepositoryProvider, this.threadFacadeProvider, this.threadsStoreProvider, this.applicationProvider, create3, this.accountProvider, this.threadAnalyticsProvider));
            // Needs both the contact and conversation providers, so it must follow them. It is
            // cached so that people search, the search, detail and presenter screens, and the sync
            // use case all share one instance.
            this.threadSyncProvider = DoubleCheck.provider(ThreadSyncFactory.create(this.postIdProvider, this.searchModuleProvider, this.contactProvider, this.threadProvider, this.analyticsEventBusProvider, this.threadsStoreProvider));
            // This cached people-search store is what most screens take: profile, search,
            // settings, item, thread and the sync use case. It must be built after thread sync and
            // the thread use case.
            this.threadSyncFactoryProvider = DoubleCheck.provider(PeopleSearchStoreFactory.create(this.postIdProvider, this.threadUseCaseProvider, this.resourceProviderProvider, this.searchModuleProvider, this.threadSyncProvider, this.accountProvider));
            this.tipStateProvider = InstanceFactory.create(tipStateStore);
            // From here on, the screen factories are left unwrapped, and only the shared services
            // above are cached per component. buildBindings maps this one to
            // PeoplePickerViewModel. The tip-state provider is created just before it because this
            // factory and the detail screen take it.
            this.profileScreenProvider = ProfileScreenFactory.create(this.accountProvider, this.postIdProvider, this.resourceProviderProvider, this.routerProvider, this.threadProvider, this.searchModuleProvider, this.selfProvider, this.threadAnalyticsProvider, this.threadSyncFactoryProvider, this.threadsStoreProvider, this.tipStateProvider, this.personServiceProvider);
            this.reactionAnalyticsProvider = InstanceFactory.create(reactionAnalytics);
            this.pushNotificationProvider = InstanceFactory.create(pushNotificationController);
            // The reaction analytics and push providers are created just above for this factory,
            // and reaction analytics is also given to ComposedScreenFactory. buildBindings maps
            // this one to FriendsViewModel.
            this.searchScreenProvider = SearchScreenFactory.create(this.postIdProvider, this.threadSyncFactoryProvider, this.threadSyncProvider, this.routerProvider, this.reactionAnalyticsProvider, this.pushNotificationProvider);
            // buildBindings maps this one to PeoplePickerViewModel2. It reads the conversation and
            // thread sync objects directly rather than through the people-search store.
            this.detailScreenProvider = DetailScreenFactory.create(this.postIdProvider, this.threadProvider, this.resourceProviderProvider, this.routerProvider, this.searchModuleProvider, this.permissionCheckerProvider, this.threadAnalyticsProvider, this.threadSyncProvider, this.tipStateProvider, this.personServiceProvider);
            // Needs only the router and the thread sync object. buildBindings maps it to
            // PeopleProcessingViewModel.
            this.companionProvider = RouterPresenterFactory.create(this.routerProvider, this.threadSyncProvider);
            // Receives this component through selfProvider together with the people-search store.
            // buildBindings maps it to PeoplePickerViewModel3.
            this.settingsScreenProvider = SettingsScreenFactory.create(this.threadSyncFactoryProvider, this.routerProvider, this.selfProvider, this.threadAnalyticsProvider);
            // buildBindings maps this one to NorraDorViewModel.
            this.itemScreenProvider = ItemScreenFactory.create(this.postIdProvider, this.threadSyncFactoryProvider, this.threadAnalyticsProvider, this.routerProvider);
            // buildBindings maps the provider returned by ThreadFactory.newInstance to
            // ThreadViewModel.
            this.provideTileSyncFactoryProvider = ThreadFactory.newInstance(this.postIdProvider, this.routerProvider, this.threadSyncFactoryProvider, this.accountProvider, this.selfProvider);
            this.syncUseCaseProvider = SyncUseCaseFactory.create(this.threadSyncFactoryProvider, this.searchModuleProvider, this.accountProvider, this.resourceProviderProvider, this.friendshipRepositoryProvider, this.threadSyncProvider);
            // syncUseCaseProvider stays uncached while syncUseCaseCache wraps it in DoubleCheck.
            // Only the cached one reaches ComposedScreenFactory, so that factory always gets the
            // same sync use case from it.
            this.syncUseCaseCache = DoubleCheck.provider(this.syncUseCaseProvider);
            this.composedScreenProvider = ComposedScreenFactory.create(this.syncUseCaseCache, this.routerProvider, this.searchModuleProvider, this.selfProvider, this.reactionAnalyticsProvider);
        }

        private Map buildBindings() {
            // Eight bindings, so the expected size 8 only presizes the builder. build throws
            // IllegalArgumentException on a repeated key. View-model classes and provider names
            // differ, for example FriendsViewModel maps to the search screen, so changing a screen
            // means editing its entry here.
            return ImmutableMap.builderWithExpectedSize(8).put(ChatThreadViewModel.class, this.composedScreenProvider).put(FriendsViewModel.class, this.searchScreenProvider).put(PeoplePickerViewModel2.class, this.detailScreenProvider).put(PeopleProcessingViewModel.class, this.companionProvider).put(PeoplePickerViewModel3.class, this.settingsScreenProvider).put(NorraDorViewModel.class, this.itemScreenProvider).put(ThreadViewModel.class, this.provideTileSyncFactoryProvider).put(PeoplePickerViewModel.class, this.profileScreenProvider)
                    .build();
        }

        @Override
        public ViewModelFactory createGraph() {
            // Each call builds a new map and a new ViewModelFactory over the same providers.
            // DoubleCheck-cached services are therefore identical across every graph from one
            // component.
            return new ViewModelFactory(buildBindings());
        }
    }
}
