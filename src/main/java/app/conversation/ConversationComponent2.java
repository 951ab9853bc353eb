/*
 * Builds a per-conversation dependency graph and hands out a view model factory for it. A caller
 * gets a builder from builder(), passes each of seventeen objects through its setters, and calls
 * build(), which checks that none was left unset and constructs the component. The component's
 * constructor wires providers in initialize(), wrapping the supplied objects as instance providers
 * and combining them into memoized providers for a controller, presenter, sticker picker,
 * repository and cache store. getConversationStore() then exposes three view model providers,
 * keyed by class, through a new ViewModelFactory on every call.
 */
package app.conversation;

import analytics.ChatAnalytics;
import analytics.MediaAnalytics;
import app.analytics.AnalyticsEventBus;
import app.clipboard.ClipboardSink;
import app.comments.CommentsProviderFactory;
import app.comments.StickerPickViewModel;
import app.conversation2.MessageRepository;
import app.core.ImageCompressor;
import app.alnemex.CacheStoreFactory;
import app.gifs.RepositoryProvider;
import app.injection.PushNotificationController;
import app.locale.ResourceProvider;
import app.profile.UserProfileSession;
import app.realtime.RealtimeSocketApi;
import app.remote.ContentService;
import app.remote.MessengerConversationClient;
import app.remote.UploadRepository;
import app.sticker.StickersRepository;
import app.stickers.StickerPickerFactory;
import app.ui.base.ViewModelFactory;
import com.google.common.collect.ImmutableMap;
import alnemex.GifPickerViewModel;
import alnemex.MediaPresenterFactory;
import telvirix.hello.core.model.messenger.ConversationModel;
import telvirix.hello.ui.messenger.conversation.ConversationStateStore;
import telvirix.hello.ui.messenger.conversation.ConversationViewModel;
import java.util.Map;

public abstract class ConversationComponent2 {

    /**
     * Collects the constructor arguments for ConversationComponentImpl one setter at a time.
     * build() does not clear the fields, so a second build() on the same builder makes another
     * component from the same objects.
     */
    private static final class ConversationComponentBuilder implements ConversationComponent.Builder {
        /**
         * Each field stays null until its setter runs; setters can be called in any order, and
         * calling one twice keeps the last value.
         */
        private ConversationModel conversation;
        private UserProfileSession account;
        private ChatAnalytics session;
        private StickersRepository notifier;
        private MessageRepository tracker;
        private ResourceProvider drafts;
        private MediaAnalytics syncManager;
        private AnalyticsEventBus settings;
        private ClipboardSink presence;
        private ImageCompressor blocklist;
        private PushNotificationController typingState;
        private ContentService attachments;
        private UploadRepository chatStore;
        private MessengerConversationClient contacts;
        private com.google.gson.Gson gson;
        private ConversationStateStore stateStore;
        private RealtimeSocketApi mediaLoader;

        @Override
        public ConversationComponentBuilder withSession(ChatAnalytics phoneState) {
            // Like every setter here, this stores the result of Preconditions.checkNotNull cast back to the field's
            // type, then returns this so the calls can be chained.
            this.session = dagger.internal.Preconditions.checkNotNull(phoneState);
            return this;
        }

        @Override
        public ConversationComponentBuilder withContacts(MessengerConversationClient contactsRepo) {
            // A null argument makes checkNotNull throw NullPointerException here, so the failure
            // shows up at the setter rather than in build().
            this.contacts = dagger.internal.Preconditions.checkNotNull(contactsRepo);
            return this;
        }

        @Override
        public ConversationComponentBuilder withTypingState(PushNotificationController localTypingState) {
            this.typingState = dagger.internal.Preconditions.checkNotNull(localTypingState);
            return this;
        }

        @Override
        public ConversationComponentBuilder withAccount(UserProfileSession account) {
            this.account = dagger.internal.Preconditions.checkNotNull(account);
            return this;
        }

        @Override
        public ConversationComponentBuilder withDrafts(ResourceProvider draftManager) {
            this.drafts = dagger.internal.Preconditions.checkNotNull(draftManager);
            return this;
        }

        @Override
        public ConversationComponentBuilder withNotifier(StickersRepository localNotifier) {
            this.notifier = dagger.internal.Preconditions.checkNotNull(localNotifier);
            return this;
        }

        @Override
        public ConversationComponentBuilder withMediaLoader(RealtimeSocketApi mediaLoader) {
            this.mediaLoader = dagger.internal.Preconditions.checkNotNull(mediaLoader);
            return this;
        }

        @Override
        public ConversationComponentBuilder withChatStore(UploadRepository chatStore) {
            this.chatStore = dagger.internal.Preconditions.checkNotNull(chatStore);
            return this;
        }

        @Override
        public ConversationComponentBuilder withPresence(ClipboardSink presence) {
            this.presence = dagger.internal.Preconditions.checkNotNull(presence);
            return this;
        }

        @Override
        public ConversationComponentBuilder withAttachments(ContentService conversationContentUploader) {
            this.attachments = dagger.internal.Preconditions.checkNotNull(conversationContentUploader);
            return this;
        }

        @Override
        public ConversationComponentBuilder withSettings(AnalyticsEventBus settingsManager) {
            this.settings = dagger.internal.Preconditions.checkNotNull(settingsManager);
            return this;
        }

        @Override
        public ConversationComponentBuilder withTracker(MessageRepository analyticsTracker) {
            this.tracker = dagger.internal.Preconditions.checkNotNull(analyticsTracker);
            return this;
        }

        @Override
        public ConversationComponentBuilder withBlocklist(ImageCompressor blocklist) {
            this.blocklist = dagger.internal.Preconditions.checkNotNull(blocklist);
            return this;
        }

        @Override
        public ConversationComponentBuilder withGson(com.google.gson.Gson gson) {
            this.gson = dagger.internal.Preconditions.checkNotNull(gson);
            return this;
        }

        @Override
        public ConversationComponentBuilder withConversation(ConversationModel conversation) {
            // This object is later both kept as the component's conversation field and wrapped as
            // conversationProvider.
            this.conversation = dagger.internal.Preconditions.checkNotNull(conversation);
            return this;
        }

        @Override
        public ConversationComponentBuilder withPresenter(ConversationStateStore presenter) {
            // The argument lands in stateStore; the component's presenter is built from other
            // providers in initialize(), not from this value.
            this.stateStore = dagger.internal.Preconditions.checkNotNull(presenter);
            return this;
        }

        @Override
        public ConversationComponentBuilder withSyncManager(MediaAnalytics syncManager) {
            this.syncManager = dagger.internal.Preconditions.checkNotNull(syncManager);
            return this;
        }

        /**
         * Every field is passed to Preconditions.checkBuilderRequirement with its declared class before the component is made.
         * A builder chain therefore has to call all seventeen setters.
         */
        @Override
        public ConversationComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(this.conversation, ConversationModel.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.account, UserProfileSession.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.session, ChatAnalytics.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.notifier, StickersRepository.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.tracker, MessageRepository.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.drafts, ResourceProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.syncManager, MediaAnalytics.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.settings, AnalyticsEventBus.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.presence, ClipboardSink.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.blocklist, ImageCompressor.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.typingState, PushNotificationController.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.attachments, ContentService.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.chatStore, UploadRepository.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.contacts, MessengerConversationClient.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.gson, com.google.gson.Gson.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.stateStore, ConversationStateStore.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.mediaLoader, RealtimeSocketApi.class);
            // All seventeen parameter types differ, so passing an argument in the wrong position
            // fails to compile rather than miswiring the graph.
            return new ConversationComponentImpl(this.conversation, this.account, this.session, this.notifier, this.tracker, this.drafts, this.syncManager, this.settings, this.presence, this.blocklist, this.typingState, this.attachments, this.chatStore, this.contacts, this.gson, this.stateStore, this.mediaLoader);
        }
    }

    /**
     * Holds the wired providers for one conversation. Every Provider field is assigned in
     * initialize() and not reassigned anywhere in this class, so the graph is fixed once
     * construction ends.
     */
    private static final class ConversationComponentImpl implements ConversationComponent {
        /**
         * Raw Provider types mean the compiler does not check which object type each provider
         * yields.
         */
        private javax.inject.Provider conversationProvider;
        private javax.inject.Provider accountProvider;
        private javax.inject.Provider sessionProvider;
        private javax.inject.Provider notifierProvider;
        private javax.inject.Provider messageRepositoryProvider;
        private javax.inject.Provider draftProvider;
        private javax.inject.Provider syncManagerProvider;
        private javax.inject.Provider settingsProvider;
        private javax.inject.Provider presenceProvider;
        private javax.inject.Provider blocklistProvider;
        private javax.inject.Provider typingProvider;
        private javax.inject.Provider contentServiceProvider;
        private javax.inject.Provider uploadRepositoryProvider;
        private javax.inject.Provider contactsProvider;
        private javax.inject.Provider stateStoreProvider;
        private javax.inject.Provider mediaLoaderProvider;
        /**
         * controllerProvider and presenterProvider are wrapped with DoubleCheck, so within one
         * component each yields a single instance, created on first get() and shared afterwards.
         */
        private javax.inject.Provider controllerProvider;
        private javax.inject.Provider presenterProvider;
        private javax.inject.Provider stickerPickerProvider;
        private javax.inject.Provider repositoryProvider;
        private javax.inject.Provider cacheStoreProvider;
        /**
         * Together with commentsProvider and mediaPresenterProvider, this is one of the three
         * providers placed in the view model map.
         */
        private javax.inject.Provider viewModelProvider;
        private javax.inject.Provider commentsProvider;
        private javax.inject.Provider mediaPresenterProvider;
        private final ConversationComponentImpl self;
        /**
         * The same object that conversationProvider wraps.
         */
        private final ConversationModel conversation;

        // Wires the providers of the conversation's dependency graph.
        private void initialize(ConversationModel conversation, UserProfileSession account, ChatAnalytics session, StickersRepository notifier, MessageRepository tracker, ResourceProvider drafts, MediaAnalytics syncManager, AnalyticsEventBus settings, ClipboardSink presence, ImageCompressor blocklist, PushNotificationController typingState, ContentService attachments, UploadRepository chatStore, MessengerConversationClient contacts, com.google.gson.Gson gson, ConversationStateStore stateStore, RealtimeSocketApi mediaLoader) {
            // InstanceFactory.create wraps the given object, returns it from every get(), and
            // rejects null.
            this.conversationProvider = dagger.internal.InstanceFactory.create(conversation);
            this.uploadRepositoryProvider = dagger.internal.InstanceFactory.create(chatStore);
            this.contactsProvider = dagger.internal.InstanceFactory.create(contacts);
            this.messageRepositoryProvider = dagger.internal.InstanceFactory.create(tracker);
            this.accountProvider = dagger.internal.InstanceFactory.create(account);
            this.mediaLoaderProvider = dagger.internal.InstanceFactory.create(mediaLoader);
            // settingsFactory and settingsProvider are one object, so the controller and the view
            // model receive the same settings provider.
            dagger.internal.Factory settingsFactory = dagger.internal.InstanceFactory.create(settings);
            this.settingsProvider = settingsFactory;
            // Must follow the seven provider assignments above it, because the factory takes the
            // provider references at create time and a field still null here would be passed as
            // null. DoubleCheck builds the controller once and shares it, including with
            // presenterProvider.
            this.controllerProvider = dagger.internal.DoubleCheck.provider(ConversationControllerFactory.create(this.conversationProvider, this.contactsProvider, this.uploadRepositoryProvider, this.messageRepositoryProvider, this.accountProvider, this.mediaLoaderProvider, settingsFactory));
            this.notifierProvider = dagger.internal.InstanceFactory.create(notifier);
            dagger.internal.Factory sessionFactory = dagger.internal.InstanceFactory.create(session);
            this.sessionProvider = sessionFactory;
            // Takes controllerProvider, so it must stay below the controller wiring; the memoized
            // presenter therefore uses the component's single controller.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(ConversationPresenterFactory.create(this.conversationProvider, this.controllerProvider, this.messageRepositoryProvider, this.notifierProvider, this.accountProvider, sessionFactory));
            this.blocklistProvider = dagger.internal.InstanceFactory.create(blocklist);
            this.draftProvider = dagger.internal.InstanceFactory.create(drafts);
            this.stateStoreProvider = dagger.internal.InstanceFactory.create(stateStore);
            this.syncManagerProvider = dagger.internal.InstanceFactory.create(syncManager);
            this.typingProvider = dagger.internal.InstanceFactory.create(typingState);
            this.presenceProvider = dagger.internal.InstanceFactory.create(presence);
            // Memoized, so the view model and commentsProvider both get the same sticker picker
            // instance.
            this.stickerPickerProvider = dagger.internal.DoubleCheck.provider(StickerPickerFactory.create(this.notifierProvider));
            this.contentServiceProvider = dagger.internal.InstanceFactory.create(attachments);
            // contentServiceProvider feeds repositoryProvider, which feeds the cache store; each
            // memoized step must be created after the provider it reads.
            this.repositoryProvider = dagger.internal.DoubleCheck.provider(RepositoryProvider.create(this.contentServiceProvider));
            // The local and cacheStoreProvider are one provider, so the view model and the media
            // presenter share one cache store.
            javax.inject.Provider cacheStore = dagger.internal.DoubleCheck.provider(CacheStoreFactory.create(this.repositoryProvider));
            this.cacheStoreProvider = cacheStore;
            // Needs the conversation, presenter, sticker picker and cache store providers, so it
            // has to come after all of them. Unlike the factories above, these last three results
            // are stored as returned, without DoubleCheck.provider.
            this.viewModelProvider = ConversationViewModelFactory.create(this.conversationProvider, this.presenterProvider, this.accountProvider, this.blocklistProvider, this.draftProvider, this.stateStoreProvider, this.syncManagerProvider, this.typingProvider, this.settingsProvider, this.presenceProvider, this.stickerPickerProvider, cacheStore);
            // Reads stickerPickerProvider, so it has to follow that assignment; each get() goes
            // straight to the factory that CommentsProviderFactory.create returned.
            this.commentsProvider = CommentsProviderFactory.create(this.stickerPickerProvider);
            // Reads cacheStoreProvider and, like the line above, is stored without a memoizing
            // wrapper.
            this.mediaPresenterProvider = MediaPresenterFactory.create(this.cacheStoreProvider);
        }

        /**
         * Private, so only build() creates components. initialize() runs last and finishes all
         * wiring before the constructor returns.
         */
        private ConversationComponentImpl(ConversationModel conversation, UserProfileSession account, ChatAnalytics session, StickersRepository notifier, MessageRepository tracker, ResourceProvider drafts, MediaAnalytics syncManager, AnalyticsEventBus settings, ClipboardSink presence, ImageCompressor blocklist, PushNotificationController typingState, ContentService attachments, UploadRepository chatStore, MessengerConversationClient contacts, com.google.gson.Gson gson, ConversationStateStore stateStore, RealtimeSocketApi mediaLoader) {
            this.self = this;
            this.conversation = conversation;
            initialize(conversation, account, session, notifier, tracker, drafts, syncManager, settings, presence, blocklist, typingState, attachments, chatStore, contacts, gson, stateStore, mediaLoader);
        }

        // View model providers keyed by view model class.
        private Map providers() {
            // ImmutableMap.of keeps insertion order and throws on duplicate keys or null values,
            // so all three providers must already be assigned, which initialize() does.
            return ImmutableMap.of(ConversationViewModel.class, this.viewModelProvider, StickerPickViewModel.class, this.commentsProvider, GifPickerViewModel.class, this.mediaPresenterProvider);
        }

        @Override
        public ViewModelFactory getConversationStore() {
            // Each call makes a new map and ViewModelFactory over the same providers, so memoized
            // pieces such as the presenter and cache store are shared across calls.
            return new ViewModelFactory(providers());
        }
    }

    /**
     * Returns a fresh builder with every field unset; no component exists until build() succeeds.
     */
    public static ConversationComponent.Builder builder() {
        return new ConversationComponentBuilder();
    }
}
