package telvirix.hello.ui.feed.newfeed.comments;

import com.google.common.collect.ImmutableMap;

import app.ui.base.GroupFactory;
import app.ui.base.ViewModelFactory;
import app.reactions.ReactionCacheProvider;
import app.reactions.ReactionPickerViewModel;
import app.reactions.ReactionsProviderFactory;
import app.comments.CommentsProviderFactory;
import app.comments.StickPickViewModel;
import app.locale.ResourceProvider;
import el.ReactionsFactory;
import app.stickers.StickerSourceFactory;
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
import mentions.MentionsFactory;
import qd.DelegateFactory;
import qd.DoubleCheck;
import qd.Factory;
import qd.InstanceFactory;
import qd.MapProviderBuilder;
import qd.Preconditions2;
import app.cache.api.PageSourceFactory;
import app.reactions3.ReactionPresenterFactory;
import analytics.PostAnalytics;
import analytics.ReactionAnalytics;
import comments.CommentEvent;
import alnemex.AlneMexViewModel;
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

/**
 * Entry point for the comments graph. Each call returns a new builder, and each build creates a
 * separate graph with its own providers.
 */
public abstract class CommentsComponents {
    public static CommentsComponent.Builder builder() {
        return new BuilderImpl();
    }

    /**
     * Collects the inputs for one comments screen. Field names do not match their types;
     * ComponentImpl receives each value by parameter position and type, not by name. Every setter
     * except setTipText and setCallback passes its value through Preconditions2.b.
     */
    private static final class BuilderImpl implements CommentsComponent.Builder {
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
            this.mentionStore = Preconditions2.b(mentionStore);
            return this;
        }

        @Override
        public BuilderImpl setDataSource(PostFacade dataSource) {
            this.dataSource = Preconditions2.b(dataSource);
            return this;
        }

        @Override
        public BuilderImpl setProfileRepository(UserProfileSession profileRepository) {
            this.profileRepository = Preconditions2.b(profileRepository);
            return this;
        }

        @Override
        public BuilderImpl setImageLoader(ReactionFacade imageLoader) {
            this.imageLoader = Preconditions2.b(imageLoader);
            return this;
        }

        @Override
        public BuilderImpl setUserStore(ReactionAnalytics userStore) {
            this.userStore = Preconditions2.b(userStore);
            return this;
        }

        @Override
        public BuilderImpl setEmojiProvider(ResourceProvider emojiProvider) {
            this.emojiProvider = Preconditions2.b(emojiProvider);
            return this;
        }

        @Override
        public BuilderImpl setTextFormatter(StickersRepository textFormatter) {
            this.textFormatter = Preconditions2.b(textFormatter);
            return this;
        }

        @Override
        public BuilderImpl setTipText(String tipText) {
            this.tipText = tipText;
            return this;
        }

        @Override
        public BuilderImpl setMuteRepository(PlaybackController muteRepository) {
            this.muteRepository = Preconditions2.b(muteRepository);
            return this;
        }

        @Override
        public BuilderImpl setRouter(AppRouter router) {
            this.router = Preconditions2.b(router);
            return this;
        }

        @Override
        public BuilderImpl setSelected(boolean selected) {
            // The primitive is boxed into a Boolean field that stays null until this setter runs,
            // so build can tell an unset flag from false.
            this.selected = Preconditions2.b(selected);
            return this;
        }

        @Override
        public BuilderImpl setCallback(CommentEvent callback) {
            this.callback = callback;
            return this;
        }

        @Override
        public BuilderImpl setResourceProvider(CommentRepository resourceProvider) {
            this.resourceProvider = Preconditions2.b(resourceProvider);
            return this;
        }

        @Override
        public BuilderImpl setTracker(FeedService tracker) {
            this.tracker = Preconditions2.b(tracker);
            return this;
        }

        @Override
        public BuilderImpl setReporter(PersonService reporter) {
            this.reporter = Preconditions2.b(reporter);
            return this;
        }

        @Override
        public BuilderImpl setLikeHandler(PersonSuggestService likeHandler) {
            this.likeHandler = Preconditions2.b(likeHandler);
            return this;
        }

        @Override
        public BuilderImpl setCommentStore(SyncSettingsStore commentStore) {
            this.commentStore = Preconditions2.b(commentStore);
            return this;
        }

        @Override
        public BuilderImpl setAnalytics(ContentService analytics) {
            this.analytics = Preconditions2.b(analytics);
            return this;
        }

        @Override
        public BuilderImpl setGifLoader(AnalyticsEventBus gifLoader) {
            this.gifLoader = Preconditions2.b(gifLoader);
            return this;
        }

        @Override
        public CommentsComponent build() {
            // Every field except tipText and callback is passed to Preconditions2.a with its type,
            // so those two are the only inputs that reach the graph unchecked.
            Preconditions2.a(this.selected, Boolean.class);
            Preconditions2.a(this.post, PostFeedItemModel.class);
            Preconditions2.a(this.dataSource, PostFacade.class);
            Preconditions2.a(this.resourceProvider, CommentRepository.class);
            Preconditions2.a(this.analytics, ContentService.class);
            Preconditions2.a(this.imageLoader, ReactionFacade.class);
            Preconditions2.a(this.tracker, FeedService.class);
            Preconditions2.a(this.likeHandler, PersonSuggestService.class);
            Preconditions2.a(this.router, AppRouter.class);
            Preconditions2.a(this.mentionStore, PostAnalytics.class);
            Preconditions2.a(this.userStore, ReactionAnalytics.class);
            Preconditions2.a(this.commentStore, SyncSettingsStore.class);
            Preconditions2.a(this.gifLoader, AnalyticsEventBus.class);
            Preconditions2.a(this.textFormatter, StickersRepository.class);
            Preconditions2.a(this.muteRepository, PlaybackController.class);
            Preconditions2.a(this.profileRepository, UserProfileSession.class);
            Preconditions2.a(this.emojiProvider, ResourceProvider.class);
            Preconditions2.a(this.reporter, PersonService.class);
            // Arguments are positional and must stay in the order of the ComponentImpl constructor
            // and of initialize.
            return new ComponentImpl(this.selected, this.post, this.tipText, this.callback, this.dataSource, this.resourceProvider, this.analytics, this.imageLoader, this.tracker, this.likeHandler, this.router, this.mentionStore, this.userStore, this.commentStore, this.gifLoader, this.textFormatter, this.muteRepository, this.profileRepository, this.emojiProvider, this.reporter);
        }

        @Override
        public BuilderImpl setPost(PostFeedItemModel post) {
            this.post = Preconditions2.b(post);
            return this;
        }
    }

    /**
     * One comments graph. Its providers are created once in initialize and shared by every
     * ViewModelFactory that graph returns.
     */
    private static final class ComponentImpl implements CommentsComponent {
        private um.Provider mapProviderFactory;
        private um.Provider textFormatterProvider;
        private um.Provider textFormatterFactory;
        private um.Provider textFormatterBinding;
        private um.Provider imageLoaderProvider;
        private um.Provider userStoreProvider;
        private um.Provider lifecycleProvider;
        private um.Provider videoPlayerProvider;
        private um.Provider reactionsProvider;
        private um.Provider mapBinding;
        private um.Provider mentionFactoryProvider;
        private um.Provider mentionFactoryBinding;
        private um.Provider bindingsBuilder;
        private um.Provider factoryProvider;
        private um.Provider postModel;
        private um.Provider profileRepositoryProvider;
        private um.Provider mentionStoreProvider;
        private um.Provider dispatcherProvider;
        private um.Provider gifLoaderProvider;
        private um.Provider trackerProvider;
        private um.Provider feedItemProvider;
        private um.Provider callbackProvider;
        private um.Provider tipTextProvider;
        private um.Provider feedItem;
        private um.Provider emojiProvider;
        private um.Provider commentStoreProvider;
        private um.Provider commentScreen;
        private um.Provider routerProvider;
        private um.Provider likeHandlerProvider;
        private um.Provider mentionsSourceProvider;
        private um.Provider mentionsSource;
        private um.Provider callbackPropagator;
        private um.Provider selectedProvider;
        private um.Provider analyticsProvider;
        private um.Provider analyticsFactory;
        private um.Provider analyticsClient;
        private um.Provider muteRepositoryProvider;
        private final ComponentImpl self = this;
        private final PlaybackController muteRepository;

        private ComponentImpl(Boolean selected, PostFeedItemModel post, String tipText, CommentEvent callback, PostFacade dataSource, CommentRepository resourceProvider, ContentService analytics, ReactionFacade imageLoader, FeedService tracker, PersonSuggestService likeHandler, AppRouter router, PostAnalytics mentionStore, ReactionAnalytics userStore, SyncSettingsStore commentStore, AnalyticsEventBus gifLoader, StickersRepository textFormatter, PlaybackController muteRepository, UserProfileSession profileRepository, ResourceProvider emojiProvider, PersonService reporter) {
            this.muteRepository = muteRepository;
            initialize(selected, post, tipText, callback, dataSource, resourceProvider, analytics, imageLoader, tracker, likeHandler, router, mentionStore, userStore, commentStore, gifLoader, textFormatter, muteRepository, profileRepository, emojiProvider, reporter);
        }

        private void initialize(Boolean selected, PostFeedItemModel post, String tipText, CommentEvent callback, PostFacade dataSource, CommentRepository resourceProvider, ContentService analytics, ReactionFacade imageLoader, FeedService tracker, PersonSuggestService likeHandler, AppRouter router, PostAnalytics mentionStore, ReactionAnalytics userStore, SyncSettingsStore commentStore, AnalyticsEventBus gifLoader, StickersRepository textFormatter, PlaybackController muteRepository, UserProfileSession profileRepository, ResourceProvider emojiProvider, PersonService reporter) {
            // Order matters below: each provider must be assigned before any create call that
            // receives it, or that call gets null. For example trackerProvider is set before
            // feedItemProvider, and analyticsProvider before videoPlayerProvider.
            this.postModel = InstanceFactory.a(post);
            this.profileRepositoryProvider = InstanceFactory.a(profileRepository);
            this.mentionStoreProvider = InstanceFactory.a(mentionStore);
            this.dispatcherProvider = InstanceFactory.a(dataSource);
            this.gifLoaderProvider = InstanceFactory.a(gifLoader);
            this.trackerProvider = InstanceFactory.a(tracker);
            // The cast throws ClassCastException at runtime if the value from InstanceFactory.a is
            // not a Factory.
            Factory trackerFactory = (Factory) this.trackerProvider;
            this.feedItemProvider = DoubleCheck.a(ItemPresenterProvider.create(this.postModel, this.mentionStoreProvider, this.dispatcherProvider, this.gifLoaderProvider, this.profileRepositoryProvider, trackerFactory));
            // Despite its name, this wraps the CommentRepository passed in as resourceProvider.
            this.callbackProvider = InstanceFactory.a(resourceProvider);
            // tipText and callback, the two inputs build leaves unchecked, go through
            // InstanceFactory.b instead of InstanceFactory.a.
            this.tipTextProvider = InstanceFactory.b(tipText);
            Factory tipTextFactory = (Factory) this.tipTextProvider;
            this.feedItem = DoubleCheck.a(FeedItemProvider.create(this.postModel, this.mentionStoreProvider, this.trackerProvider, this.dispatcherProvider, this.callbackProvider, this.gifLoaderProvider, tipTextFactory));
            this.emojiProvider = InstanceFactory.a(emojiProvider);
            this.commentStoreProvider = InstanceFactory.a(commentStore);
            Factory commentStoreFactory = (Factory) this.commentStoreProvider;
            this.commentScreen = DoubleCheck.a(CommentsScreenFactory.create(this.postModel, this.profileRepositoryProvider, this.feedItemProvider, this.feedItem, this.gifLoaderProvider, this.emojiProvider, commentStoreFactory));
            this.routerProvider = InstanceFactory.a(router);
            this.likeHandlerProvider = InstanceFactory.a(likeHandler);
            this.mentionsSourceProvider = DoubleCheck.a(PageSourceFactory.create(this.likeHandlerProvider));
            this.mentionsSource = DoubleCheck.a(MentionsFactory.create(this.mentionsSourceProvider));
            this.callbackPropagator = InstanceFactory.b(callback);
            // Holds the boxed selected flag, later handed to the comments view model factory.
            this.selectedProvider = InstanceFactory.a(selected);
            this.analyticsProvider = InstanceFactory.a(analytics);
            this.analyticsFactory = DoubleCheck.a(RepositoryProvider.create(this.analyticsProvider));
            this.analyticsClient = DoubleCheck.a(CacheStoreFactory.create(this.analyticsFactory));
            this.muteRepositoryProvider = InstanceFactory.a(muteRepository);
            // Created empty so it can be put in the view model map below before the comments view
            // model provider exists; its delegate is set only at the end of this method.
            this.mapProviderFactory = new DelegateFactory();
            this.textFormatterProvider = InstanceFactory.a(textFormatter);
            this.textFormatterFactory = DoubleCheck.a(StickerSourceFactory.create(this.textFormatterProvider));
            this.textFormatterBinding = CommentsProviderFactory.create(this.textFormatterFactory);
            this.imageLoaderProvider = InstanceFactory.a(imageLoader);
            this.userStoreProvider = InstanceFactory.a(userStore);
            // Takes no inputs, so its place in this sequence is free.
            this.lifecycleProvider = DoubleCheck.a(ReactionCacheProvider.of());
            this.videoPlayerProvider = DoubleCheck.a(ReactionPresenterFactory.create(this.analyticsProvider, this.imageLoaderProvider, this.trackerProvider, this.userStoreProvider, this.gifLoaderProvider, this.lifecycleProvider));
            this.reactionsProvider = DoubleCheck.a(ReactionsFactory.create(this.videoPlayerProvider));
            this.mapBinding = ReactionsProviderFactory.create(this.reactionsProvider, this.textFormatterFactory);
            this.mentionFactoryProvider = MentionFactoryProvider.create(this.mentionsSource);
            this.mentionFactoryBinding = MediaPresenterFactory.create(this.analyticsClient);
            // Five entries, matching the size hint. The key set must match mappings(), which is
            // what graph actually exposes.
            this.bindingsBuilder = MapProviderBuilder.builder(5).put(CommentsViewModel.class, this.mapProviderFactory).put(StickPickViewModel.class, this.textFormatterBinding).put(ReactionPickerViewModel.class, this.mapBinding).put(MentionsViewModel.class, this.mentionFactoryProvider).put(AlneMexViewModel.class, this.mentionFactoryBinding).build();
            this.factoryProvider = GroupFactory.create(this.bindingsBuilder);
            // The cast throws ClassCastException if GroupFactory.create returns anything other
            // than a GroupFactory.
            GroupFactory groupFactory = (GroupFactory) this.factoryProvider;
            // The comments view model needs the factory that also maps to it, so its provider is wired in last.
            DelegateFactory.setDelegate(this.mapProviderFactory, VideoCommentsFactory.create(this.postModel, this.commentScreen, this.routerProvider, this.mentionsSource, this.gifLoaderProvider, this.callbackPropagator, this.selectedProvider, this.mentionStoreProvider, this.analyticsClient, this.muteRepositoryProvider, groupFactory));
        }

        /**
         * Builds a new immutable map on every call from the same providers. ImmutableMap.of
         * rejects duplicate keys with IllegalArgumentException, so each view model class may
         * appear only once.
         */
        private Map mappings() {
            return ImmutableMap.of(CommentsViewModel.class, this.mapProviderFactory, StickPickViewModel.class, this.textFormatterBinding, ReactionPickerViewModel.class, this.mapBinding, MentionsViewModel.class, this.mentionFactoryProvider, AlneMexViewModel.class, this.mentionFactoryBinding);
        }

        @Override
        public ViewModelFactory graph() {
            // Each call returns a new ViewModelFactory, but all of them share this graph's
            // providers.
            return new ViewModelFactory(mappings());
        }
    }

}
