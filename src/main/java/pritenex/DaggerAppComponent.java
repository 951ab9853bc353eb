/*
 * Implements AppComponent. DaggerAppBuilder collects each dependency through a null-checked
 * setter, and build verifies that all were set before passing them to AppComponentImpl.
 * AppComponentImpl turns those values into providers once, in initialize. Plain inputs are wrapped
 * in InstanceFactory. Derived objects such as the ThreadSyncManager, FeedCoordinator, invite
 * repository, sticker picker and reaction objects are wrapped in DoubleCheck, so each is built at
 * most once per component. getViewModelFactory exposes three view-model providers keyed by class,
 * and getCache returns the playback controller as given.
 */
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
import app.comments.StickerPickViewModel;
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

import com.google.common.collect.ImmutableMap;

import threads.ThreadsStore;

import telvirix.hello.core.ui.navigation.AppRouter;

import app.session.SessionFactory;

import app.reactions2.ReactionInteractorFactory;

import playback.PlaybackController;

import app.ui.base.ViewModelFactory;

import java.util.Map;

public abstract class DaggerAppComponent {
    /**
     * Returns a fresh builder on each call, so values set on one builder never reach another
     * component.
     */
    public static AppComponent.AppComponentBuilder builder() {
        return new DaggerAppBuilder();
    }

    /**
     * Fields are boxed or object types, so a setter that never ran leaves null behind. That is how
     * build tells a missing value from a set one, including for the id and the two flags.
     */
    private static final class DaggerAppBuilder implements AppComponent.AppComponentBuilder {
        private ReactionFacade reactionFacade;

        private ContentService contentService;

        private FeedService feedService;

        /**
         * Passed on as this Long object to AppComponentImpl, where idProvider returns it to the
         * factories that unbox it.
         */
        private Long id;

        private PendingPostStore pendingPostStore;

        private StickersRepository stickersRepository;

        private AnalyticsPreferences analyticsPreferences;

        private ThreadsStore threadsStore;

        private CacheStore cacheStore;

        private Application application;

        private ThreadFacade threadFacade;

        private ThreadAnalytics threadAnalytics;

        /**
         * Boolean rather than boolean for the same reason as id. Both flags end up in
         * ThreadFeedViewModel through flagOneProvider and flagTwoProvider.
         */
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
            // Like every setter here, it rejects null through checkNotNull and returns this so
            // calls can chain. A later call to the same setter overwrites the earlier value.
            this.analyticsPreferences = dagger.internal.Preconditions.checkNotNull(analyticsPreferences);
            return this;
        }

        @Override
        public DaggerAppBuilder application(Application application) {
            this.application = dagger.internal.Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public DaggerAppBuilder clipboardSink(ClipboardSink clipboardSink) {
            this.clipboardSink = dagger.internal.Preconditions.checkNotNull(clipboardSink);
            return this;
        }

        @Override
        public DaggerAppBuilder feedService(FeedService feedService) {
            this.feedService = dagger.internal.Preconditions.checkNotNull(feedService);
            return this;
        }

        @Override
        public DaggerAppBuilder contentService(ContentService contentService) {
            this.contentService = dagger.internal.Preconditions.checkNotNull(contentService);
            return this;
        }

        @Override
        public DaggerAppBuilder analyticsEventBus(AnalyticsEventBus analyticsEventBus) {
            this.analyticsEventBus = dagger.internal.Preconditions.checkNotNull(analyticsEventBus);
            return this;
        }

        @Override
        public DaggerAppBuilder cacheStore(CacheStore cacheStore) {
            this.cacheStore = dagger.internal.Preconditions.checkNotNull(cacheStore);
            return this;
        }

        @Override
        public DaggerAppBuilder pendingPostStore(PendingPostStore pendingPostStore) {
            this.pendingPostStore = dagger.internal.Preconditions.checkNotNull(pendingPostStore);
            return this;
        }

        @Override
        public DaggerAppBuilder personService(PersonService personService) {
            this.personService = dagger.internal.Preconditions.checkNotNull(personService);
            return this;
        }

        @Override
        public DaggerAppBuilder threadAnalytics(ThreadAnalytics threadAnalytics) {
            this.threadAnalytics = dagger.internal.Preconditions.checkNotNull(threadAnalytics);
            return this;
        }

        @Override
        public DaggerAppBuilder threadRepository(ThreadRepository threadRepository) {
            this.threadRepository = dagger.internal.Preconditions.checkNotNull(threadRepository);
            return this;
        }

        @Override
        public DaggerAppBuilder threadFacade(ThreadFacade threadFacade) {
            this.threadFacade = dagger.internal.Preconditions.checkNotNull(threadFacade);
            return this;
        }

        @Override
        public DaggerAppBuilder postAnalytics(PostAnalytics postAnalytics) {
            this.postAnalytics = dagger.internal.Preconditions.checkNotNull(postAnalytics);
            return this;
        }

        @Override
        public DaggerAppBuilder resourceProvider(ResourceProvider resourceProvider) {
            this.resourceProvider = dagger.internal.Preconditions.checkNotNull(resourceProvider);
            return this;
        }

        @Override
        public DaggerAppBuilder threadsStore(ThreadsStore threadsStore) {
            this.threadsStore = dagger.internal.Preconditions.checkNotNull(threadsStore);
            return this;
        }

        @Override
        public DaggerAppBuilder flagTwo(boolean flagTwo) {
            // The boolean argument is autoboxed before checkNotNull, so this check can never fail.
            // The field still stays null until this setter runs, which is what build checks for.
            this.flagTwo = dagger.internal.Preconditions.checkNotNull(flagTwo);
            return this;
        }

        @Override
        public DaggerAppBuilder flagOne(boolean flagOne) {
            this.flagOne = dagger.internal.Preconditions.checkNotNull(flagOne);
            return this;
        }

        @Override
        public DaggerAppBuilder postFacade(PostFacade postFacade) {
            this.postFacade = dagger.internal.Preconditions.checkNotNull(postFacade);
            return this;
        }

        @Override
        public DaggerAppBuilder reactionAnalytics(ReactionAnalytics reactionAnalytics) {
            this.reactionAnalytics = dagger.internal.Preconditions.checkNotNull(reactionAnalytics);
            return this;
        }

        @Override
        public DaggerAppBuilder router(AppRouter router) {
            this.router = dagger.internal.Preconditions.checkNotNull(router);
            return this;
        }

        @Override
        public DaggerAppBuilder reactionFacade(ReactionFacade reactionFacade) {
            this.reactionFacade = dagger.internal.Preconditions.checkNotNull(reactionFacade);
            return this;
        }

        @Override
        public DaggerAppBuilder syncSettingsStore(SyncSettingsStore syncSettingsStore) {
            this.syncSettingsStore = dagger.internal.Preconditions.checkNotNull(syncSettingsStore);
            return this;
        }

        @Override
        public DaggerAppBuilder analytics(Analytics analytics) {
            this.analytics = dagger.internal.Preconditions.checkNotNull(analytics);
            return this;
        }

        @Override
        public DaggerAppBuilder id(long id) {
            // Autoboxed just like the flag setters, so checkNotNull cannot fail here. Only the
            // check in build guards against id never being set.
            this.id = dagger.internal.Preconditions.checkNotNull(id);
            return this;
        }

        @Override
        public DaggerAppBuilder userProfileSession(UserProfileSession userProfileSession) {
            this.userProfileSession = dagger.internal.Preconditions.checkNotNull(userProfileSession);
            return this;
        }

        @Override
        public DaggerAppBuilder playbackController(PlaybackController playbackController) {
            this.playbackController = dagger.internal.Preconditions.checkNotNull(playbackController);
            return this;
        }

        @Override
        public DaggerAppBuilder stickersRepository(StickersRepository stickersRepository) {
            this.stickersRepository = dagger.internal.Preconditions.checkNotNull(stickersRepository);
            return this;
        }

        @Override
        public DaggerAppBuilder threadScreenAnalytics(ThreadScreenAnalytics threadScreenAnalytics) {
            this.threadScreenAnalytics = dagger.internal.Preconditions.checkNotNull(threadScreenAnalytics);
            return this;
        }

        /**
         * Each field is handed to dagger.internal.Preconditions.checkBuilderRequirement together with its class before the component is built.
         * A setter that was never called leaves its field null, and that null is what dagger.internal.Preconditions.checkBuilderRequirement
         * receives.
         */
        @Override
        public AppComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the given class, so the
            // first unset value in this order stops build before the later ones are checked.
            dagger.internal.Preconditions.checkBuilderRequirement(this.id, Long.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.contentService, ContentService.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.reactionFacade, ReactionFacade.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.feedService, FeedService.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.postFacade, PostFacade.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.threadFacade, ThreadFacade.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.threadsStore, ThreadsStore.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.postAnalytics, PostAnalytics.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.reactionAnalytics, ReactionAnalytics.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.threadAnalytics, ThreadAnalytics.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.analytics, Analytics.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.application, Application.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.router, AppRouter.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.resourceProvider, ResourceProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.cacheStore, CacheStore.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.syncSettingsStore, SyncSettingsStore.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.threadRepository, ThreadRepository.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.pendingPostStore, PendingPostStore.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.analyticsEventBus, AnalyticsEventBus.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.userProfileSession, UserProfileSession.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.playbackController, PlaybackController.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.stickersRepository, StickersRepository.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.personService, PersonService.class);
            // Both flags pass Boolean.class, so a failure message from these two lines names
            // Boolean and does not say which flag was missing.
            dagger.internal.Preconditions.checkBuilderRequirement(this.flagOne, Boolean.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.flagTwo, Boolean.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.analyticsPreferences, AnalyticsPreferences.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.clipboardSink, ClipboardSink.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.threadScreenAnalytics, ThreadScreenAnalytics.class);
            // The constructor takes the values in this fixed order, which differs from both the
            // field order and the setter order. flagOne and flagTwo share the Boolean type, so
            // their order must be kept by hand.
            return new AppComponentImpl(id, contentService, reactionFacade, feedService, postFacade, threadFacade, threadsStore, postAnalytics, reactionAnalytics, threadAnalytics, analytics, application, router, resourceProvider, cacheStore, syncSettingsStore, threadRepository, pendingPostStore, analyticsEventBus, userProfileSession, playbackController, stickersRepository, personService, flagOne, flagTwo, analyticsPreferences, clipboardSink, threadScreenAnalytics);
        }
    }

    /**
     * Owns the object graph for one thread id. Its raw javax.inject.Provider fields are assigned
     * once, in initialize. id, playbackController and the two flags are also kept as plain final
     * fields.
     */
    private static final class AppComponentImpl implements AppComponent {
        private javax.inject.Provider applicationProvider;

        private final AppComponentImpl self = this;

        private javax.inject.Provider contentServiceProvider;

        private javax.inject.Provider reactionFacadeProvider;

        private javax.inject.Provider reactionCacheProvider;

        private javax.inject.Provider reactionAnalyticsProvider;

        private javax.inject.Provider stickerPickerProvider;

        private javax.inject.Provider stickersRepositoryProvider;

        private javax.inject.Provider flagOneProvider;

        private javax.inject.Provider feedServiceProvider;

        private javax.inject.Provider idProvider;

        private javax.inject.Provider clipboardSinkProvider;

        private final Long id;

        private javax.inject.Provider postFacadeProvider;

        private javax.inject.Provider threadRepositoryProvider;

        private javax.inject.Provider threadFeedViewModelProvider;

        private javax.inject.Provider syncSettingsStoreProvider;

        private javax.inject.Provider postAnalyticsProvider;

        private javax.inject.Provider stickPickViewModelProvider;

        private javax.inject.Provider analyticsEventBusProvider;

        private javax.inject.Provider personServiceProvider;

        private final PlaybackController playbackController;

        private javax.inject.Provider routerProvider;

        private javax.inject.Provider threadSyncManagerProvider;

        private javax.inject.Provider reactionPickerProvider;

        private javax.inject.Provider pendingPostStoreProvider;

        private javax.inject.Provider reactionPresenterProvider;

        private javax.inject.Provider threadFacadeProvider;

        private javax.inject.Provider threadAnalyticsProvider;

        private javax.inject.Provider threadScreenAnalyticsProvider;

        private javax.inject.Provider analyticsProvider;

        private javax.inject.Provider reactionPickerViewModelProvider;

        private javax.inject.Provider coreConfigProvider;

        private javax.inject.Provider threadsStoreProvider;

        private javax.inject.Provider flagTwoProvider;

        private javax.inject.Provider thirdPartyAppInviteRepositoryProvider;

        private javax.inject.Provider userProfileSessionProvider;

        /**
         * These finals sit beside the providers; ThreadFeedViewModel gets the flag values through
         * flagOneProvider and flagTwoProvider, not through these fields.
         */
        private final Boolean flagOne;

        private final Boolean flagTwo;

        /**
         * The four final fields are set first, and then initialize builds every provider.
         * getViewModelFactory reads providers that initialize sets, so the component is usable
         * only once this constructor returns.
         */
        private AppComponentImpl(Long id, ContentService contentService, ReactionFacade reactionFacade, FeedService feedService, PostFacade postFacade, ThreadFacade threadFacade, ThreadsStore threadsStore, PostAnalytics postAnalytics, ReactionAnalytics reactionAnalytics, ThreadAnalytics threadAnalytics, Analytics analytics, Application application, AppRouter router, ResourceProvider resourceProvider, CacheStore cacheStore, SyncSettingsStore syncSettingsStore, ThreadRepository threadRepository, PendingPostStore pendingPostStore, AnalyticsEventBus analyticsEventBus, UserProfileSession userProfileSession, PlaybackController playbackController, StickersRepository stickersRepository, PersonService personService, Boolean flagOne, Boolean flagTwo, AnalyticsPreferences analyticsPreferences, ClipboardSink clipboardSink, ThreadScreenAnalytics threadScreenAnalytics) {
            this.id = id;
            this.playbackController = playbackController;
            this.flagOne = flagOne;
            this.flagTwo = flagTwo;
            initialize(id, contentService, reactionFacade, feedService, postFacade, threadFacade, threadsStore, postAnalytics, reactionAnalytics, threadAnalytics, analytics, application, router, resourceProvider, cacheStore, syncSettingsStore, threadRepository, pendingPostStore, analyticsEventBus, userProfileSession, playbackController, stickersRepository, personService, flagOne, flagTwo, analyticsPreferences, clipboardSink, threadScreenAnalytics);
        }

        /**
         * Order matters here because each factory's create receives the current value of a
         * provider field. A provider must be assigned before any line that passes it on, or that
         * factory would capture null. For example, coreConfigProvider needs
         * threadSyncManagerProvider, syncSettingsStoreProvider and analyticsProvider from the
         * lines above it.
         */
        private void initialize(final Long id, ContentService contentService, ReactionFacade reactionFacade, FeedService feedService, PostFacade postFacade, ThreadFacade threadFacade, ThreadsStore threadsStore, PostAnalytics postAnalytics, ReactionAnalytics reactionAnalytics, ThreadAnalytics threadAnalytics, Analytics analytics, Application application, AppRouter router, ResourceProvider resourceProvider, CacheStore cacheStore, SyncSettingsStore syncSettingsStore, ThreadRepository threadRepository, PendingPostStore pendingPostStore, AnalyticsEventBus analyticsEventBus, UserProfileSession userProfileSession, PlaybackController playbackController, StickersRepository stickersRepository, PersonService personService, Boolean flagOne, Boolean flagTwo, AnalyticsPreferences analyticsPreferences, ClipboardSink clipboardSink, ThreadScreenAnalytics threadScreenAnalytics) {
            // InstanceFactory.create wraps a ready object so that every get returns that same
            // object; the builder has already null-checked these inputs.
            this.idProvider = dagger.internal.InstanceFactory.create(id);
            this.applicationProvider = dagger.internal.InstanceFactory.create(application);
            this.userProfileSessionProvider = dagger.internal.InstanceFactory.create(userProfileSession);
            this.postFacadeProvider = dagger.internal.InstanceFactory.create(postFacade);
            this.threadFacadeProvider = dagger.internal.InstanceFactory.create(threadFacade);
            this.feedServiceProvider = dagger.internal.InstanceFactory.create(feedService);
            this.threadsStoreProvider = dagger.internal.InstanceFactory.create(threadsStore);
            this.pendingPostStoreProvider = dagger.internal.InstanceFactory.create(pendingPostStore);
            this.analyticsEventBusProvider = dagger.internal.InstanceFactory.create(analyticsEventBus);
            this.personServiceProvider = dagger.internal.InstanceFactory.create(personService);
            this.threadAnalyticsProvider = dagger.internal.InstanceFactory.create(threadAnalytics);
            this.postAnalyticsProvider = dagger.internal.InstanceFactory.create(postAnalytics);
            // With DoubleCheck, the first get builds the ThreadSyncManager from the eleven
            // providers and every later get returns that object. CoreConfigFactory, its only
            // reader in this component, therefore always receives the same sync manager.
            this.threadSyncManagerProvider = dagger.internal.DoubleCheck.provider(ModelFactory.create(idProvider, postFacadeProvider, threadFacadeProvider, feedServiceProvider, threadsStoreProvider, pendingPostStoreProvider, analyticsEventBusProvider, userProfileSessionProvider, personServiceProvider, threadAnalyticsProvider, postAnalyticsProvider));
            this.syncSettingsStoreProvider = dagger.internal.InstanceFactory.create(syncSettingsStore);
            this.analyticsProvider = dagger.internal.InstanceFactory.create(analytics);
            // Also memoized, so every ThreadFeedViewModel built by this component shares one
            // FeedCoordinator tied to this component's id.
            this.coreConfigProvider = dagger.internal.DoubleCheck.provider(CoreConfigFactory.create(idProvider, threadSyncManagerProvider, syncSettingsStoreProvider, analyticsProvider));
            // The next six providers feed only AppStateFactory.create, so their relative order is
            // free as long as all of them come before that call.
            this.threadRepositoryProvider = dagger.internal.InstanceFactory.create(threadRepository);
            this.routerProvider = dagger.internal.InstanceFactory.create(router);
            this.threadScreenAnalyticsProvider = dagger.internal.InstanceFactory.create(threadScreenAnalytics);
            this.flagOneProvider = dagger.internal.InstanceFactory.create(flagOne);
            this.flagTwoProvider = dagger.internal.InstanceFactory.create(flagTwo);
            this.clipboardSinkProvider = dagger.internal.InstanceFactory.create(clipboardSink);
            // Built once from the thread facade, then shared by every ThreadFeedViewModel this
            // component makes.
            this.thirdPartyAppInviteRepositoryProvider = dagger.internal.DoubleCheck.provider(SessionFactory.create(threadFacadeProvider));
            // This is stored without dagger.internal.DoubleCheck.provider, unlike its neighbours, so each get runs
            // AppStateFactory.get and builds a new ThreadFeedViewModel. The fifteen providers must
            // stay in AppStateFactory.create order. flagOneProvider and flagTwoProvider look alike
            // to the compiler, so a swap would still compile.
            this.threadFeedViewModelProvider = AppStateFactory.create(idProvider, applicationProvider, userProfileSessionProvider, coreConfigProvider, threadRepositoryProvider, routerProvider, analyticsEventBusProvider, threadsStoreProvider, threadAnalyticsProvider, threadScreenAnalyticsProvider, postAnalyticsProvider, flagOneProvider, flagTwoProvider, clipboardSinkProvider, thirdPartyAppInviteRepositoryProvider);
            // The stickers repository is first needed by the sticker picker factory on the next
            // line.
            this.stickersRepositoryProvider = dagger.internal.InstanceFactory.create(stickersRepository);
            // One sticker picker per component. stickPickViewModelProvider and
            // reactionPickerViewModelProvider both receive this provider, so the sticker and
            // reaction view models see the same picker object.
            this.stickerPickerProvider = dagger.internal.DoubleCheck.provider(StickerPickerFactory.create(stickersRepositoryProvider));
            // Left without DoubleCheck, so each get goes through CommentsProviderFactory again
            // instead of returning a stored result.
            this.stickPickViewModelProvider = CommentsProviderFactory.create(stickerPickerProvider);
            // The reaction chain starts here. Its three plain inputs, together with
            // feedServiceProvider and analyticsEventBusProvider assigned earlier, must all exist
            // before the presenter is built.
            this.contentServiceProvider = dagger.internal.InstanceFactory.create(contentService);
            this.reactionFacadeProvider = dagger.internal.InstanceFactory.create(reactionFacade);
            this.reactionAnalyticsProvider = dagger.internal.InstanceFactory.create(reactionAnalytics);
            // ReactionCacheProvider.of takes no dependencies, but DoubleCheck still limits it to
            // one cache per component, which the reaction presenter then holds.
            this.reactionCacheProvider = dagger.internal.DoubleCheck.provider(ReactionCacheProvider.of());
            // Built once from six providers: the content, reaction and feed services, reaction
            // analytics, the event bus and the cache. All six must already be assigned at this
            // point.
            this.reactionPresenterProvider = dagger.internal.DoubleCheck.provider(ReactionPresenterFactory.create(contentServiceProvider, reactionFacadeProvider, feedServiceProvider, reactionAnalyticsProvider, analyticsEventBusProvider, reactionCacheProvider));
            // Depends only on the presenter, so its single instance wraps this component's single
            // presenter.
            this.reactionPickerProvider = dagger.internal.DoubleCheck.provider(ReactionInteractorFactory.create(reactionPresenterProvider));
            // Not memoized, like the sticker view-model provider. It combines the reaction picker
            // with the same sticker picker that the sticker view model gets.
            this.reactionPickerViewModelProvider = ReactionsProviderFactory.create(reactionPickerProvider, stickerPickerProvider);
        }

        /**
         * Maps each view-model class to its provider, using three distinct keys. ImmutableMap.of
         * throws IllegalArgumentException on a duplicate key, so any added entry needs a class not
         * already listed. A new map is built on each call, but the providers in it are the fields
         * set in initialize.
         */
        private Map viewModelMap() {
            return ImmutableMap.of(ThreadFeedViewModel.class, threadFeedViewModelProvider, StickerPickViewModel.class, stickPickViewModelProvider, ReactionPickerViewModel.class, reactionPickerViewModelProvider);
        }

        @Override
        public ViewModelFactory getViewModelFactory() {
            // Each call makes a new ViewModelFactory, yet all of them share this component's
            // providers and therefore its memoized objects.
            return new ViewModelFactory(this.viewModelMap());
        }

        @Override
        public PlaybackController getCache() {
            // Returns the stored reference directly, the same object on every call.
            return playbackController;
        }
    }
}
