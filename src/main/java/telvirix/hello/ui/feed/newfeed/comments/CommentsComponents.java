/*
 * Implements the comments component with Dagger's runtime helpers: BuilderImpl collects and
 * null-checks the twenty inputs, and build hands them to ComponentImpl, which wires them into
 * providers once, at construction. Plain inputs are wrapped with InstanceFactory, shared services
 * with DoubleCheck so each is created at most once per component, and five view-model classes are
 * mapped to their providers. The comments view model's provider depends on a factory built from
 * that same map, so a DelegateFactory stands in for it until the end of initialize. graph then
 * exposes the map through a ViewModelFactory.
 */
package telvirix.hello.ui.feed.newfeed.comments;

import com.google.common.collect.ImmutableMap;

import app.ui.base.GroupFactory;
import app.ui.base.ViewModelFactory;
import app.reactions.ReactionCacheProvider;
import app.reactions.ReactionPickerViewModel;
import app.reactions.ReactionsProviderFactory;
import app.comments.CommentsProviderFactory;
import app.comments.StickerPickViewModel;
import app.locale.ResourceProvider;
import app.reactions2.ReactionInteractorFactory;
import app.stickers.StickerPickerFactory;
import app.analytics.AnalyticsEventBus;
import telvirix.hello.core.model.feed.PostFeedItemModel;
import telvirix.hello.core.ui.navigation.AppRouter;
import playback.PlaybackController;
import app.prefs.SyncSettingsStore;
import app.feed.comments.FeedItemProvider;
import app.feed.comments.ItemPresenterProvider;
import ui.feed.newfeed.CommentsScreenFactory;
import ui.feed.newfeed.VideoCommentsFactory;
import mention.MentionFactoryProvider;
import mention.MentionsViewModel;
import app.profile.UserProfileSession;
import mentions.MentionsInteractorFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import app.cache.api.PageSourceFactory;
import app.reactions3.ReactionPresenterFactory;
import analytics.PostAnalytics;
import analytics.ReactionAnalytics;
import comments.CommentEvent;
import alnemex.GifPickerViewModel;
import alnemex.MediaPresenterFactory;
import app.sticker.StickersRepository;
import app.remote.CommentRepository;
import app.remote.ContentService;
import app.remote.FeedService;
import app.remote.PersonService;
import app.remote.PersonSuggestService;
import app.remote.PostFacade;
import app.remote.ReactionFacade;
import app.alnemex.CacheStoreFactory;
import app.gifs.RepositoryProvider;

import java.util.Map;

public abstract class CommentsComponents {
    /**
     * Each call returns a fresh builder with no inputs set, so builders never share state.
     */
    public static CommentsComponent.Builder builder() {
        return new BuilderImpl();
    }

    /**
     * Collects the inputs for one comments screen. Field names do not match their types;
     * ComponentImpl receives each value by parameter position and type, not by name. Every setter
     * except setTipText and setCallback passes its value through Preconditions.checkNotNull.
     */
    private static final class BuilderImpl implements CommentsComponent.Builder {
        /**
         * Boxed so that null can mean the flag was never set; build rejects that case.
         */
        private Boolean selected;
        private PostFeedItemModel post;
        private String tipText;
        private CommentEvent callback;
        private PostFacade dataSource;
        private CommentRepository resourceProvider;
        private ContentService analytics;
        private ReactionFacade imageLoader;
        private FeedService tracker;
        private PersonSuggestService likeHandler;
        private AppRouter router;
        private PostAnalytics mentionStore;
        private ReactionAnalytics userStore;
        private SyncSettingsStore commentStore;
        private AnalyticsEventBus gifLoader;
        private StickersRepository textFormatter;
        private PlaybackController muteRepository;
        private UserProfileSession profileRepository;
        private ResourceProvider emojiProvider;
        private PersonService reporter;

        @Override
        public BuilderImpl setMentionStore(PostAnalytics mentionStore) {
            this.mentionStore = Preconditions.checkNotNull(mentionStore);
            return this;
        }

        @Override
        public BuilderImpl setDataSource(PostFacade dataSource) {
            this.dataSource = Preconditions.checkNotNull(dataSource);
            return this;
        }

        @Override
        public BuilderImpl setProfileRepository(UserProfileSession profileRepository) {
            this.profileRepository = Preconditions.checkNotNull(profileRepository);
            return this;
        }

        @Override
        public BuilderImpl setImageLoader(ReactionFacade imageLoader) {
            this.imageLoader = Preconditions.checkNotNull(imageLoader);
            return this;
        }

        @Override
        public BuilderImpl setUserStore(ReactionAnalytics userStore) {
            this.userStore = Preconditions.checkNotNull(userStore);
            return this;
        }

        @Override
        public BuilderImpl setEmojiProvider(ResourceProvider emojiProvider) {
            this.emojiProvider = Preconditions.checkNotNull(emojiProvider);
            return this;
        }

        @Override
        public BuilderImpl setTextFormatter(StickersRepository textFormatter) {
            this.textFormatter = Preconditions.checkNotNull(textFormatter);
            return this;
        }

        @Override
        public BuilderImpl setTipText(String tipText) {
            // Stored without a check, so null is accepted, and a second call simply replaces the
            // first value.
            this.tipText = tipText;
            return this;
        }

        @Override
        public BuilderImpl setMuteRepository(PlaybackController muteRepository) {
            this.muteRepository = Preconditions.checkNotNull(muteRepository);
            return this;
        }

        @Override
        public BuilderImpl setRouter(AppRouter router) {
            this.router = Preconditions.checkNotNull(router);
            return this;
        }

        @Override
        public BuilderImpl setSelected(boolean selected) {
            // The boolean is boxed before the check, so the check always passes; storing the boxed
            // value is what marks selected as set for build.
            this.selected = Preconditions.checkNotNull(selected);
            return this;
        }

        @Override
        public BuilderImpl setCallback(CommentEvent callback) {
            this.callback = callback;
            return this;
        }

        @Override
        public BuilderImpl setResourceProvider(CommentRepository resourceProvider) {
            this.resourceProvider = Preconditions.checkNotNull(resourceProvider);
            return this;
        }

        @Override
        public BuilderImpl setTracker(FeedService tracker) {
            this.tracker = Preconditions.checkNotNull(tracker);
            return this;
        }

        @Override
        public BuilderImpl setReporter(PersonService reporter) {
            this.reporter = Preconditions.checkNotNull(reporter);
            return this;
        }

        @Override
        public BuilderImpl setLikeHandler(PersonSuggestService likeHandler) {
            this.likeHandler = Preconditions.checkNotNull(likeHandler);
            return this;
        }

        @Override
        public BuilderImpl setCommentStore(SyncSettingsStore commentStore) {
            this.commentStore = Preconditions.checkNotNull(commentStore);
            return this;
        }

        @Override
        public BuilderImpl setAnalytics(ContentService analytics) {
            this.analytics = Preconditions.checkNotNull(analytics);
            return this;
        }

        @Override
        public BuilderImpl setGifLoader(AnalyticsEventBus gifLoader) {
            this.gifLoader = Preconditions.checkNotNull(gifLoader);
            return this;
        }

        @Override
        public CommentsComponent build() {
            // Every field except tipText and callback is passed to Preconditions.checkBuilderRequirement with its type,
            // so those two are the only inputs that reach the graph unchecked.
            Preconditions.checkBuilderRequirement(this.selected, Boolean.class);
            // Each check throws IllegalStateException naming the given class when its field is
            // still null; the checks run in field order starting with selected, so only the first
            // missing input is reported.
            Preconditions.checkBuilderRequirement(this.post, PostFeedItemModel.class);
            Preconditions.checkBuilderRequirement(this.dataSource, PostFacade.class);
            Preconditions.checkBuilderRequirement(this.resourceProvider, CommentRepository.class);
            Preconditions.checkBuilderRequirement(this.analytics, ContentService.class);
            Preconditions.checkBuilderRequirement(this.imageLoader, ReactionFacade.class);
            Preconditions.checkBuilderRequirement(this.tracker, FeedService.class);
            Preconditions.checkBuilderRequirement(this.likeHandler, PersonSuggestService.class);
            Preconditions.checkBuilderRequirement(this.router, AppRouter.class);
            Preconditions.checkBuilderRequirement(this.mentionStore, PostAnalytics.class);
            Preconditions.checkBuilderRequirement(this.userStore, ReactionAnalytics.class);
            Preconditions.checkBuilderRequirement(this.commentStore, SyncSettingsStore.class);
            Preconditions.checkBuilderRequirement(this.gifLoader, AnalyticsEventBus.class);
            Preconditions.checkBuilderRequirement(this.textFormatter, StickersRepository.class);
            Preconditions.checkBuilderRequirement(this.muteRepository, PlaybackController.class);
            Preconditions.checkBuilderRequirement(this.profileRepository, UserProfileSession.class);
            Preconditions.checkBuilderRequirement(this.emojiProvider, ResourceProvider.class);
            Preconditions.checkBuilderRequirement(this.reporter, PersonService.class);
            // Arguments go by position, so this order must match the ComponentImpl constructor
            // parameter for parameter, and a change in either needs the same change in the other.
            // build can be called again and yields a second component with its own scoped
            // instances over the same inputs.
            return new ComponentImpl(this.selected, this.post, this.tipText, this.callback, this.dataSource, this.resourceProvider, this.analytics, this.imageLoader, this.tracker, this.likeHandler, this.router, this.mentionStore, this.userStore, this.commentStore, this.gifLoader, this.textFormatter, this.muteRepository, this.profileRepository, this.emojiProvider, this.reporter);
        }

        @Override
        public BuilderImpl setPost(PostFeedItemModel post) {
            this.post = Preconditions.checkNotNull(post);
            return this;
        }
    }

    /**
     * Holds the providers for one comments screen; each is assigned once in initialize, which only
     * the constructor calls.
     */
    private static final class ComponentImpl implements CommentsComponent {
        private javax.inject.Provider mapProviderFactory;
        private javax.inject.Provider textFormatterProvider;
        private javax.inject.Provider textFormatterFactory;
        private javax.inject.Provider textFormatterBinding;
        private javax.inject.Provider imageLoaderProvider;
        private javax.inject.Provider userStoreProvider;
        private javax.inject.Provider lifecycleProvider;
        private javax.inject.Provider videoPlayerProvider;
        private javax.inject.Provider reactionsProvider;
        private javax.inject.Provider mapBinding;
        private javax.inject.Provider mentionFactoryProvider;
        private javax.inject.Provider mentionFactoryBinding;
        private javax.inject.Provider bindingsBuilder;
        private javax.inject.Provider factoryProvider;
        private javax.inject.Provider postModel;
        private javax.inject.Provider profileRepositoryProvider;
        private javax.inject.Provider mentionStoreProvider;
        private javax.inject.Provider dispatcherProvider;
        private javax.inject.Provider gifLoaderProvider;
        private javax.inject.Provider trackerProvider;
        private javax.inject.Provider feedItemProvider;
        private javax.inject.Provider callbackProvider;
        private javax.inject.Provider tipTextProvider;
        private javax.inject.Provider feedItem;
        private javax.inject.Provider emojiProvider;
        private javax.inject.Provider commentStoreProvider;
        private javax.inject.Provider commentScreen;
        private javax.inject.Provider routerProvider;
        private javax.inject.Provider likeHandlerProvider;
        private javax.inject.Provider mentionsSourceProvider;
        private javax.inject.Provider mentionsSource;
        private javax.inject.Provider callbackPropagator;
        private javax.inject.Provider selectedProvider;
        private javax.inject.Provider analyticsProvider;
        private javax.inject.Provider analyticsFactory;
        private javax.inject.Provider analyticsClient;
        private javax.inject.Provider muteRepositoryProvider;
        private final ComponentImpl self = this;
        private final PlaybackController muteRepository;

        /**
         * Keeps the PlaybackController in a field as well; every other input is kept only through
         * the providers initialize builds.
         */
        private ComponentImpl(Boolean selected, PostFeedItemModel post, String tipText, CommentEvent callback, PostFacade dataSource, CommentRepository resourceProvider, ContentService analytics, ReactionFacade imageLoader, FeedService tracker, PersonSuggestService likeHandler, AppRouter router, PostAnalytics mentionStore, ReactionAnalytics userStore, SyncSettingsStore commentStore, AnalyticsEventBus gifLoader, StickersRepository textFormatter, PlaybackController muteRepository, UserProfileSession profileRepository, ResourceProvider emojiProvider, PersonService reporter) {
            this.muteRepository = muteRepository;
            initialize(selected, post, tipText, callback, dataSource, resourceProvider, analytics, imageLoader, tracker, likeHandler, router, mentionStore, userStore, commentStore, gifLoader, textFormatter, muteRepository, profileRepository, emojiProvider, reporter);
        }

        /**
         * Statements run in dependency order: each factory's create receives the field values at
         * that moment, so moving a line below a use of its field would pass null into the factory.
         */
        private void initialize(Boolean selected, PostFeedItemModel post, String tipText, CommentEvent callback, PostFacade dataSource, CommentRepository resourceProvider, ContentService analytics, ReactionFacade imageLoader, FeedService tracker, PersonSuggestService likeHandler, AppRouter router, PostAnalytics mentionStore, ReactionAnalytics userStore, SyncSettingsStore commentStore, AnalyticsEventBus gifLoader, StickersRepository textFormatter, PlaybackController muteRepository, UserProfileSession profileRepository, ResourceProvider emojiProvider, PersonService reporter) {
            // InstanceFactory.create throws on null, which is why the builder's checks must pass
            // first; these providers return the same given object on every get.
            this.postModel = InstanceFactory.create(post);
            this.profileRepositoryProvider = InstanceFactory.create(profileRepository);
            this.mentionStoreProvider = InstanceFactory.create(mentionStore);
            this.dispatcherProvider = InstanceFactory.create(dataSource);
            this.gifLoaderProvider = InstanceFactory.create(gifLoader);
            // Holds the FeedService input, which several providers below also take.
            this.trackerProvider = InstanceFactory.create(tracker);
            // The cast throws ClassCastException at runtime if the value from InstanceFactory.create is
            // not a Factory.
            Factory trackerFactory = (Factory) this.trackerProvider;
            // The post presenter combines the post with the PostAnalytics, PostFacade,
            // AnalyticsEventBus, UserProfileSession and FeedService inputs; DoubleCheck makes
            // every get return the first instance created, so the screen provider and any other
            // user share one.
            this.feedItemProvider = DoubleCheck.provider(ItemPresenterProvider.create(this.postModel, this.mentionStoreProvider, this.dispatcherProvider, this.gifLoaderProvider, this.profileRepositoryProvider, trackerFactory));
            // Holds the CommentRepository input, not the callback; the callback goes into
            // callbackPropagator.
            this.callbackProvider = InstanceFactory.create(resourceProvider);
            // tipText and callback, the two inputs build leaves unchecked, go through
            // InstanceFactory.createNullable instead of InstanceFactory.create.
            this.tipTextProvider = InstanceFactory.createNullable(tipText);
            Factory tipTextFactory = (Factory) this.tipTextProvider;
            // Combines post, PostAnalytics, FeedService, PostFacade, CommentRepository,
            // AnalyticsEventBus and the possibly null hint text into one scoped item.
            this.feedItem = DoubleCheck.provider(FeedItemProvider.create(this.postModel, this.mentionStoreProvider, this.trackerProvider, this.dispatcherProvider, this.callbackProvider, this.gifLoaderProvider, tipTextFactory));
            this.emojiProvider = InstanceFactory.create(emojiProvider);
            this.commentStoreProvider = InstanceFactory.create(commentStore);
            Factory commentStoreFactory = (Factory) this.commentStoreProvider;
            // The screen provider builds on both scoped providers above, so it must come after
            // them; the settings store enters through a Factory cast like the tracker's.
            this.commentScreen = DoubleCheck.provider(CommentsScreenFactory.create(this.postModel, this.profileRepositoryProvider, this.feedItemProvider, this.feedItem, this.gifLoaderProvider, this.emojiProvider, commentStoreFactory));
            this.routerProvider = InstanceFactory.create(router);
            this.likeHandlerProvider = InstanceFactory.create(likeHandler);
            // Mention lookup chains PersonSuggestService into a page source and then an
            // interactor, each scoped; the single interactor is shared by the MentionsViewModel
            // binding and the comments view model.
            this.mentionsSourceProvider = DoubleCheck.provider(PageSourceFactory.create(this.likeHandlerProvider));
            this.mentionsSource = DoubleCheck.provider(MentionsInteractorFactory.create(this.mentionsSourceProvider));
            this.callbackPropagator = InstanceFactory.createNullable(callback);
            // Holds the selected flag boxed by the builder; it is non-null because build checked
            // it.
            this.selectedProvider = InstanceFactory.create(selected);
            this.analyticsProvider = InstanceFactory.create(analytics);
            // ContentService feeds a repository and then a cache store; the scoped store is shared
            // by the GifPickerViewModel binding and the comments view model.
            this.analyticsFactory = DoubleCheck.provider(RepositoryProvider.create(this.analyticsProvider));
            this.analyticsClient = DoubleCheck.provider(CacheStoreFactory.create(this.analyticsFactory));
            // Holds the PlaybackController, which only the comments view model's factory receives.
            this.muteRepositoryProvider = InstanceFactory.create(muteRepository);
            // Created empty because the map built below must contain it before the real provider
            // can be made; calling get on it before setDelegate runs fails.
            this.mapProviderFactory = new DelegateFactory();
            this.textFormatterProvider = InstanceFactory.create(textFormatter);
            // The sticker picker is scoped and is passed to both the StickerPickViewModel and
            // ReactionPickerViewModel bindings, so they get the same instance.
            this.textFormatterFactory = DoubleCheck.provider(StickerPickerFactory.create(this.textFormatterProvider));
            this.textFormatterBinding = CommentsProviderFactory.create(this.textFormatterFactory);
            this.imageLoaderProvider = InstanceFactory.create(imageLoader);
            this.userStoreProvider = InstanceFactory.create(userStore);
            // Takes no inputs; DoubleCheck makes one cache per component.
            this.lifecycleProvider = DoubleCheck.provider(ReactionCacheProvider.of());
            // The reaction presenter combines ContentService, ReactionFacade, FeedService,
            // ReactionAnalytics, AnalyticsEventBus and that cache; it is scoped, and the
            // interactor below wraps it.
            this.videoPlayerProvider = DoubleCheck.provider(ReactionPresenterFactory.create(this.analyticsProvider, this.imageLoaderProvider, this.trackerProvider, this.userStoreProvider, this.gifLoaderProvider, this.lifecycleProvider));
            // Wraps the scoped reaction presenter; this interactor and the shared sticker picker
            // make up the ReactionPickerViewModel binding.
            this.reactionsProvider = DoubleCheck.provider(ReactionInteractorFactory.create(this.videoPlayerProvider));
            this.mapBinding = ReactionsProviderFactory.create(this.reactionsProvider, this.textFormatterFactory);
            // Not wrapped in DoubleCheck; what it returns on each get depends on
            // MentionFactoryProvider, but the interactor it receives is the single scoped one.
            this.mentionFactoryProvider = MentionFactoryProvider.create(this.mentionsSource);
            // The GifPickerViewModel binding, built over the scoped cache store.
            this.mentionFactoryBinding = MediaPresenterFactory.create(this.analyticsClient);
            // The size 5 given to the builder matches the five entries put; keys are view-model
            // classes, and the CommentsViewModel entry is still the empty delegate at this point.
            this.bindingsBuilder = MapProviderFactory.builder(5).put(CommentsViewModel.class, this.mapProviderFactory).put(StickerPickViewModel.class, this.textFormatterBinding).put(ReactionPickerViewModel.class, this.mapBinding).put(MentionsViewModel.class, this.mentionFactoryProvider).put(GifPickerViewModel.class, this.mentionFactoryBinding).build();
            // The group factory is built over the map, so it can later produce any of the five
            // view models, including the comments view model that itself receives this factory.
            this.factoryProvider = GroupFactory.create(this.bindingsBuilder);
            GroupFactory groupFactory = (GroupFactory) this.factoryProvider;
            // The comments view model needs the factory that also maps to it, so its provider is wired in last.
            DelegateFactory.setDelegate(this.mapProviderFactory, VideoCommentsFactory.create(this.postModel, this.commentScreen, this.routerProvider, this.mentionsSource, this.gifLoaderProvider, this.callbackPropagator, this.selectedProvider, this.mentionStoreProvider, this.analyticsClient, this.muteRepositoryProvider, groupFactory));
        }

        /**
         * Rebuilds the same five class-to-provider pairs as bindingsBuilder, holding the same
         * provider objects, so ViewModelFactory and the group factory see the same bindings;
         * ImmutableMap.of would throw on a repeated key.
         */
        private Map mappings() {
            return ImmutableMap.of(CommentsViewModel.class, this.mapProviderFactory, StickerPickViewModel.class, this.textFormatterBinding, ReactionPickerViewModel.class, this.mapBinding, MentionsViewModel.class, this.mentionFactoryProvider, GifPickerViewModel.class, this.mentionFactoryBinding);
        }

        @Override
        public ViewModelFactory graph() {
            // Each call wraps a new map in a new ViewModelFactory, but the providers are shared,
            // so scoped objects such as the mention interactor stay single per component across
            // calls.
            return new ViewModelFactory(mappings());
        }
    }

}
