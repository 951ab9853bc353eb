package pritenex;

import android.app.Application;

import analytics.Analytics;
import analytics.AnalyticsPreferences;
import analytics.PostAnalytics;
import analytics.ReactionAnalytics;
import analytics.ThreadAnalytics;
import analytics.ThreadScreenAnalytics;

import app.analytics.AnalyticsEventBus;
import app.clipboard.ClipboardSink;
import app.comments.CommentsProviderFactory;
import app.comments.StickPickViewModel;
import app.feed.ThreadRepository;
import app.feed.comments.PendingPostStore;
import app.feed2.ModelFactory;
import app.locale.ResourceProvider;
import app.profile.UserProfileSession;
import app.prefs.CacheStore;
import app.prefs.SyncSettingsStore;
import app.reactions.ReactionCacheProvider;
import app.reactions.ReactionPickerViewModel;
import app.reactions.ReactionsProviderFactory;
import app.reactions3.ReactionPresenterFactory;
import app.remote.ContentService;
import app.remote.FeedService;
import app.remote.PersonService;
import app.remote.PostFacade;
import app.remote.ReactionFacade;
import app.remote.ThreadFacade;
import app.sticker.StickersRepository;
import app.stickers.StickerPickerFactory;

import com.google.common.collect.t_2;

import threadstore.ThreadsStore;

import telvirix.hello.core.ui.navigation.AppRouter;

import invites.ThirdPartyAppInviteRepositoryFactory;

import reactionpicker.ReactionPickerFactory;

import playback.PlaybackController;

import app.ui.base.ViewModelFactory;

import java.util.Map;

/**
 * Holds the builder and the implementation of AppComponent. Callers reach it only through
 * builder(), which AppComponentCreator.create uses.
 */
public abstract class DaggerAppComponent {
    /**
     * Returns a new builder on each call, so values set for one component never carry over into
     * the next.
     */
    public static AppComponent.AppComponentBuilder builder() {
        return new DaggerAppBuilder();
    }

    /**
     * Collects the 28 inputs of one AppComponent. The fields use boxed types, so an unset id or
     * flag stays null rather than reading as 0 or false. If a setter is called twice, the last
     * value wins, and every setter returns this so calls can be chained.
     */
    private static final class DaggerAppBuilder implements AppComponent.AppComponentBuilder {
        private ReactionFacade reactionFacade;

        private ContentService contentService;

        private FeedService feedService;

        private Long id;

        private PendingPostStore pendingPostStore;

        private StickersRepository stickersRepository;

        private AnalyticsPreferences analyticsPreferences;

        private ThreadsStore threadsStore;

        private CacheStore cacheStore;

        private Application application;

        private ThreadFacade threadFacade;

        private ThreadAnalytics threadAnalytics;

        private Boolean flagOne;

        private AppRouter router;

        private Analytics analytics;

        private PlaybackController playbackController;

        private ReactionAnalytics reactionAnalytics;

        private PostFacade postFacade;

        private Boolean flagTwo;

        private SyncSettingsStore syncSettingsStore;

        private PersonService personService;

        private ThreadRepository threadRepository;

        private ThreadScreenAnalytics threadScreenAnalytics;

        private PostAnalytics postAnalytics;

        private UserProfileSession userProfileSession;

        private AnalyticsEventBus analyticsEventBus;

        private ClipboardSink clipboardSink;

        private ResourceProvider resourceProvider;

        @Override
        public DaggerAppBuilder analyticsPreferences(AnalyticsPreferences analyticsPreferences) {
            this.analyticsPreferences = qd.h_2.b(analyticsPreferences);
            return this;
        }

        @Override
        public DaggerAppBuilder application(Application application) {
            this.application = qd.h_2.b(application);
            return this;
        }

        @Override
        public DaggerAppBuilder clipboardSink(ClipboardSink clipboardSink) {
            this.clipboardSink = qd.h_2.b(clipboardSink);
            return this;
        }

        @Override
        public DaggerAppBuilder feedService(FeedService feedService) {
            this.feedService = qd.h_2.b(feedService);
            return this;
        }

        @Override
        public DaggerAppBuilder contentService(ContentService contentService) {
            this.contentService = qd.h_2.b(contentService);
            return this;
        }

        @Override
        public DaggerAppBuilder analyticsEventBus(AnalyticsEventBus analyticsEventBus) {
            this.analyticsEventBus = qd.h_2.b(analyticsEventBus);
            return this;
        }

        @Override
        public DaggerAppBuilder cacheStore(CacheStore cacheStore) {
            this.cacheStore = qd.h_2.b(cacheStore);
            return this;
        }

        @Override
        public DaggerAppBuilder pendingPostStore(PendingPostStore pendingPostStore) {
            this.pendingPostStore = qd.h_2.b(pendingPostStore);
            return this;
        }

        @Override
        public DaggerAppBuilder personService(PersonService personService) {
            this.personService = qd.h_2.b(personService);
            return this;
        }

        @Override
        public DaggerAppBuilder threadAnalytics(ThreadAnalytics threadAnalytics) {
            this.threadAnalytics = qd.h_2.b(threadAnalytics);
            return this;
        }

        @Override
        public DaggerAppBuilder threadRepository(ThreadRepository threadRepository) {
            this.threadRepository = qd.h_2.b(threadRepository);
            return this;
        }

        @Override
        public DaggerAppBuilder threadFacade(ThreadFacade threadFacade) {
            this.threadFacade = qd.h_2.b(threadFacade);
            return this;
        }

        @Override
        public DaggerAppBuilder postAnalytics(PostAnalytics postAnalytics) {
            this.postAnalytics = qd.h_2.b(postAnalytics);
            return this;
        }

        @Override
        public DaggerAppBuilder resourceProvider(ResourceProvider resourceProvider) {
            this.resourceProvider = qd.h_2.b(resourceProvider);
            return this;
        }

        @Override
        public DaggerAppBuilder threadsStore(ThreadsStore threadsStore) {
            this.threadsStore = qd.h_2.b(threadsStore);
            return this;
        }

        /**
         * Takes a primitive, so null cannot be passed in. False is stored boxed and counts as set,
         * unlike the null of a field that was never touched.
         */
        @Override
        public DaggerAppBuilder flagTwo(boolean flagTwo) {
            this.flagTwo = qd.h_2.b(flagTwo);
            return this;
        }

        @Override
        public DaggerAppBuilder flagOne(boolean flagOne) {
            this.flagOne = qd.h_2.b(flagOne);
            return this;
        }

        @Override
        public DaggerAppBuilder postFacade(PostFacade postFacade) {
            this.postFacade = qd.h_2.b(postFacade);
            return this;
        }

        @Override
        public DaggerAppBuilder reactionAnalytics(ReactionAnalytics reactionAnalytics) {
            this.reactionAnalytics = qd.h_2.b(reactionAnalytics);
            return this;
        }

        @Override
        public DaggerAppBuilder router(AppRouter router) {
            this.router = qd.h_2.b(router);
            return this;
        }

        @Override
        public DaggerAppBuilder reactionFacade(ReactionFacade reactionFacade) {
            this.reactionFacade = qd.h_2.b(reactionFacade);
            return this;
        }

        @Override
        public DaggerAppBuilder syncSettingsStore(SyncSettingsStore syncSettingsStore) {
            this.syncSettingsStore = qd.h_2.b(syncSettingsStore);
            return this;
        }

        @Override
        public DaggerAppBuilder analytics(Analytics analytics) {
            this.analytics = qd.h_2.b(analytics);
            return this;
        }

        @Override
        public DaggerAppBuilder id(long id) {
            // The long is boxed to Long here. An id of 0 is a set value, distinct from the null of
            // an unset field.
            this.id = qd.h_2.b(id);
            return this;
        }

        @Override
        public DaggerAppBuilder userProfileSession(UserProfileSession userProfileSession) {
            this.userProfileSession = qd.h_2.b(userProfileSession);
            return this;
        }

        @Override
        public DaggerAppBuilder playbackController(PlaybackController playbackController) {
            this.playbackController = qd.h_2.b(playbackController);
            return this;
        }

        @Override
        public DaggerAppBuilder stickersRepository(StickersRepository stickersRepository) {
            this.stickersRepository = qd.h_2.b(stickersRepository);
            return this;
        }

        @Override
        public DaggerAppBuilder threadScreenAnalytics(ThreadScreenAnalytics threadScreenAnalytics) {
            this.threadScreenAnalytics = qd.h_2.b(threadScreenAnalytics);
            return this;
        }

        /**
         * Each field is handed to qd.h_2.a together with its class before the component is built.
         * A setter that was never called leaves its field null, and that null is what qd.h_2.a
         * receives.
         */
        @Override
        public AppComponent build() {
            qd.h_2.a(this.id, Long.class);
            qd.h_2.a(this.contentService, ContentService.class);
            qd.h_2.a(this.reactionFacade, ReactionFacade.class);
            qd.h_2.a(this.feedService, FeedService.class);
            qd.h_2.a(this.postFacade, PostFacade.class);
            qd.h_2.a(this.threadFacade, ThreadFacade.class);
            qd.h_2.a(this.threadsStore, ThreadsStore.class);
            qd.h_2.a(this.postAnalytics, PostAnalytics.class);
            qd.h_2.a(this.reactionAnalytics, ReactionAnalytics.class);
            qd.h_2.a(this.threadAnalytics, ThreadAnalytics.class);
            qd.h_2.a(this.analytics, Analytics.class);
            qd.h_2.a(this.application, Application.class);
            qd.h_2.a(this.router, AppRouter.class);
            qd.h_2.a(this.resourceProvider, ResourceProvider.class);
            qd.h_2.a(this.cacheStore, CacheStore.class);
            qd.h_2.a(this.syncSettingsStore, SyncSettingsStore.class);
            qd.h_2.a(this.threadRepository, ThreadRepository.class);
            qd.h_2.a(this.pendingPostStore, PendingPostStore.class);
            qd.h_2.a(this.analyticsEventBus, AnalyticsEventBus.class);
            qd.h_2.a(this.userProfileSession, UserProfileSession.class);
            qd.h_2.a(this.playbackController, PlaybackController.class);
            qd.h_2.a(this.stickersRepository, StickersRepository.class);
            qd.h_2.a(this.personService, PersonService.class);
            qd.h_2.a(this.flagOne, Boolean.class);
            qd.h_2.a(this.flagTwo, Boolean.class);
            qd.h_2.a(this.analyticsPreferences, AnalyticsPreferences.class);
            qd.h_2.a(this.clipboardSink, ClipboardSink.class);
            qd.h_2.a(this.threadScreenAnalytics, ThreadScreenAnalytics.class);
            // The argument order must match the AppComponentImpl constructor. flagOne and flagTwo
            // are both Boolean, so swapping them still compiles but silently exchanges the two
            // flags.
            return new AppComponentImpl(id, contentService, reactionFacade, feedService, postFacade, threadFacade, threadsStore, postAnalytics, reactionAnalytics, threadAnalytics, analytics, application, router, resourceProvider, cacheStore, syncSettingsStore, threadRepository, pendingPostStore, analyticsEventBus, userProfileSession, playbackController, stickersRepository, personService, flagOne, flagTwo, analyticsPreferences, clipboardSink, threadScreenAnalytics);
        }
    }

    /**
     * One instance is built per build() call. It keeps id, playbackController and both flags as
     * plain fields and turns the remaining inputs into providers in initialize.
     */
    private static final class AppComponentImpl implements AppComponent {
        private um.a_2 applicationProvider;

        private final AppComponentImpl self = this;

        private um.a_2 contentServiceProvider;

        private um.a_2 reactionFacadeProvider;

        private um.a_2 reactionCacheProvider;

        private um.a_2 reactionAnalyticsProvider;

        private um.a_2 stickerPickerProvider;

        private um.a_2 stickersRepositoryProvider;

        private um.a_2 flagOneProvider;

        private um.a_2 feedServiceProvider;

        private um.a_2 idProvider;

        private um.a_2 clipboardSinkProvider;

        private final Long id;

        private um.a_2 postFacadeProvider;

        private um.a_2 threadRepositoryProvider;

        private um.a_2 priteNexViewModelProvider;

        private um.a_2 syncSettingsStoreProvider;

        private um.a_2 postAnalyticsProvider;

        private um.a_2 stickPickViewModelProvider;

        private um.a_2 analyticsEventBusProvider;

        private um.a_2 personServiceProvider;

        private final PlaybackController playbackController;

        private um.a_2 routerProvider;

        private um.a_2 threadSyncManagerProvider;

        private um.a_2 reactionPickerProvider;

        private um.a_2 pendingPostStoreProvider;

        private um.a_2 reactionPresenterProvider;

        private um.a_2 threadFacadeProvider;

        private um.a_2 threadAnalyticsProvider;

        private um.a_2 threadScreenAnalyticsProvider;

        private um.a_2 analyticsProvider;

        private um.a_2 reactionPickerViewModelProvider;

        private um.a_2 coreConfigProvider;

        private um.a_2 threadsStoreProvider;

        private um.a_2 flagTwoProvider;

        private um.a_2 thirdPartyAppInviteRepositoryProvider;

        private um.a_2 userProfileSessionProvider;

        private final Boolean flagOne;

        private final Boolean flagTwo;

        /**
         * initialize works from its own parameters and does not read the four fields assigned just
         * above.
         */
        private AppComponentImpl(Long id, ContentService contentService, ReactionFacade reactionFacade, FeedService feedService, PostFacade postFacade, ThreadFacade threadFacade, ThreadsStore threadsStore, PostAnalytics postAnalytics, ReactionAnalytics reactionAnalytics, ThreadAnalytics threadAnalytics, Analytics analytics, Application application, AppRouter router, ResourceProvider resourceProvider, CacheStore cacheStore, SyncSettingsStore syncSettingsStore, ThreadRepository threadRepository, PendingPostStore pendingPostStore, AnalyticsEventBus analyticsEventBus, UserProfileSession userProfileSession, PlaybackController playbackController, StickersRepository stickersRepository, PersonService personService, Boolean flagOne, Boolean flagTwo, AnalyticsPreferences analyticsPreferences, ClipboardSink clipboardSink, ThreadScreenAnalytics threadScreenAnalytics) {
            this.id = id;
            this.playbackController = playbackController;
            this.flagOne = flagOne;
            this.flagTwo = flagTwo;
            initialize(id, contentService, reactionFacade, feedService, postFacade, threadFacade, threadsStore, postAnalytics, reactionAnalytics, threadAnalytics, analytics, application, router, resourceProvider, cacheStore, syncSettingsStore, threadRepository, pendingPostStore, analyticsEventBus, userProfileSession, playbackController, stickersRepository, personService, flagOne, flagTwo, analyticsPreferences, clipboardSink, threadScreenAnalytics);
        }

        /**
         * Order matters here. Each factory receives the current value of the provider fields at
         * the moment of its call, so every provider it takes must already be assigned above it. An
         * unassigned field is still null. For example, moving the coreConfigProvider line above
         * threadSyncManagerProvider would hand CoreConfigFactory a null provider.
         */
        private void initialize(final Long id, ContentService contentService, ReactionFacade reactionFacade, FeedService feedService, PostFacade postFacade, ThreadFacade threadFacade, ThreadsStore threadsStore, PostAnalytics postAnalytics, ReactionAnalytics reactionAnalytics, ThreadAnalytics threadAnalytics, Analytics analytics, Application application, AppRouter router, ResourceProvider resourceProvider, CacheStore cacheStore, SyncSettingsStore syncSettingsStore, ThreadRepository threadRepository, PendingPostStore pendingPostStore, AnalyticsEventBus analyticsEventBus, UserProfileSession userProfileSession, PlaybackController playbackController, StickersRepository stickersRepository, PersonService personService, Boolean flagOne, Boolean flagTwo, AnalyticsPreferences analyticsPreferences, ClipboardSink clipboardSink, ThreadScreenAnalytics threadScreenAnalytics) {
            this.idProvider = qd.f_2.a(id);
            this.applicationProvider = qd.f_2.a(application);
            this.userProfileSessionProvider = qd.f_2.a(userProfileSession);
            this.postFacadeProvider = qd.f_2.a(postFacade);
            this.threadFacadeProvider = qd.f_2.a(threadFacade);
            this.feedServiceProvider = qd.f_2.a(feedService);
            this.threadsStoreProvider = qd.f_2.a(threadsStore);
            this.pendingPostStoreProvider = qd.f_2.a(pendingPostStore);
            this.analyticsEventBusProvider = qd.f_2.a(analyticsEventBus);
            this.personServiceProvider = qd.f_2.a(personService);
            this.threadAnalyticsProvider = qd.f_2.a(threadAnalytics);
            this.postAnalyticsProvider = qd.f_2.a(postAnalytics);
            // All eleven providers passed here are assigned in the lines above. idProvider,
            // analyticsEventBusProvider and the analytics providers are reused by later factories.
            this.threadSyncManagerProvider = qd.d_2.a(ModelFactory.create(idProvider, postFacadeProvider, threadFacadeProvider, feedServiceProvider, threadsStoreProvider, pendingPostStoreProvider, analyticsEventBusProvider, userProfileSessionProvider, personServiceProvider, threadAnalyticsProvider, postAnalyticsProvider));
            this.syncSettingsStoreProvider = qd.f_2.a(syncSettingsStore);
            this.analyticsProvider = qd.f_2.a(analytics);
            // The FeedCoordinator this produces is what AppStateFactory receives as its
            // coordinator. Arguments follow CoreConfigFactory.create: id, sync manager, settings
            // store, analytics.
            this.coreConfigProvider = qd.d_2.a(CoreConfigFactory.create(idProvider, threadSyncManagerProvider, syncSettingsStoreProvider, analyticsProvider));
            this.threadRepositoryProvider = qd.f_2.a(threadRepository);
            this.routerProvider = qd.f_2.a(router);
            this.threadScreenAnalyticsProvider = qd.f_2.a(threadScreenAnalytics);
            this.flagOneProvider = qd.f_2.a(flagOne);
            this.flagTwoProvider = qd.f_2.a(flagTwo);
            this.clipboardSinkProvider = qd.f_2.a(clipboardSink);
            this.thirdPartyAppInviteRepositoryProvider = qd.d_2.a(ThirdPartyAppInviteRepositoryFactory.create(threadFacadeProvider));
            // This is stored without qd.d_2.a, unlike its neighbours, so each get runs
            // AppStateFactory.get and builds a new PriteNexViewModel. The fifteen providers must
            // stay in AppStateFactory.create order. flagOneProvider and flagTwoProvider look alike
            // to the compiler, so a swap would still compile.
            this.priteNexViewModelProvider = AppStateFactory.create(idProvider, applicationProvider, userProfileSessionProvider, coreConfigProvider, threadRepositoryProvider, routerProvider, analyticsEventBusProvider, threadsStoreProvider, threadAnalyticsProvider, threadScreenAnalyticsProvider, postAnalyticsProvider, flagOneProvider, flagTwoProvider, clipboardSinkProvider, thirdPartyAppInviteRepositoryProvider);
            this.stickersRepositoryProvider = qd.f_2.a(stickersRepository);
            // This one stickerPickerProvider object is passed to both CommentsProviderFactory and
            // ReactionsProviderFactory.
            this.stickerPickerProvider = qd.d_2.a(StickerPickerFactory.create(stickersRepositoryProvider));
            this.stickPickViewModelProvider = CommentsProviderFactory.create(stickerPickerProvider);
            this.contentServiceProvider = qd.f_2.a(contentService);
            this.reactionFacadeProvider = qd.f_2.a(reactionFacade);
            this.reactionAnalyticsProvider = qd.f_2.a(reactionAnalytics);
            this.reactionCacheProvider = qd.d_2.a(ReactionCacheProvider.of());
            // feedServiceProvider and analyticsEventBusProvider were assigned earlier for the
            // thread providers and are reused here rather than created again.
            this.reactionPresenterProvider = qd.d_2.a(ReactionPresenterFactory.create(contentServiceProvider, reactionFacadeProvider, feedServiceProvider, reactionAnalyticsProvider, analyticsEventBusProvider, reactionCacheProvider));
            this.reactionPickerProvider = qd.d_2.a(ReactionPickerFactory.create(reactionPresenterProvider));
            this.reactionPickerViewModelProvider = ReactionsProviderFactory.create(reactionPickerProvider, stickerPickerProvider);
        }

        /**
         * Only the three view models listed here reach ViewModelFactory. A provider built in
         * initialize but left out of this list cannot be reached through getViewModelFactory.
         * Entries are given as class, provider pairs.
         */
        private Map viewModelMap() {
            return t_2.q(PriteNexViewModel.class, priteNexViewModelProvider, StickPickViewModel.class, stickPickViewModelProvider, ReactionPickerViewModel.class, reactionPickerViewModelProvider);
        }

        @Override
        public ViewModelFactory getViewModelFactory() {
            // A new ViewModelFactory and a new map are built on every call.
            return new ViewModelFactory(this.viewModelMap());
        }

        @Override
        public PlaybackController getCache() {
            // This is the final field set from the builder, so every call returns the same
            // controller object.
            return playbackController;
        }
    }
}
