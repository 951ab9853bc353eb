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
import com.google.common.collect.t_2;
import alnemex.AlneMexViewModel;
import alnemex.MediaPresenterFactory;
import telvirix.hello.core.model.messenger.ConversationModel;
import telvirix.hello.ui.messenger.conversation.ConversationStateStore;
import telvirix.hello.ui.messenger.conversation.ConversationViewModel;
import java.util.Map;

/**
 * Holds the builder and the component it builds. The only public entry point is builder().
 */
public abstract class ConversationComponent2 {

    /**
     * One field per dependency, each set by its own with* method. Calls may come in any order
     * because build() reads every field only at the end. Calling a setter twice keeps the later
     * value.
     */
    private static final class ConversationComponentBuilder implements ConversationComponent.Builder {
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
        private com.google.gson.d_2 gson;
        private ConversationStateStore stateStore;
        private RealtimeSocketApi mediaLoader;

        @Override
        public ConversationComponentBuilder withSession(ChatAnalytics phoneState) {
            // Like every setter here, this stores the result of qd.h_2.b cast back to the field's
            // type, then returns this so the calls can be chained.
            this.session = (ChatAnalytics) qd.h_2.b(phoneState);
            return this;
        }

        @Override
        public ConversationComponentBuilder withContacts(MessengerConversationClient contactsRepo) {
            this.contacts = (MessengerConversationClient) qd.h_2.b(contactsRepo);
            return this;
        }

        @Override
        public ConversationComponentBuilder withTypingState(PushNotificationController localTypingState) {
            this.typingState = (PushNotificationController) qd.h_2.b(localTypingState);
            return this;
        }

        @Override
        public ConversationComponentBuilder withAccount(UserProfileSession account) {
            this.account = (UserProfileSession) qd.h_2.b(account);
            return this;
        }

        @Override
        public ConversationComponentBuilder withDrafts(ResourceProvider draftManager) {
            this.drafts = (ResourceProvider) qd.h_2.b(draftManager);
            return this;
        }

        @Override
        public ConversationComponentBuilder withNotifier(StickersRepository localNotifier) {
            this.notifier = (StickersRepository) qd.h_2.b(localNotifier);
            return this;
        }

        @Override
        public ConversationComponentBuilder withMediaLoader(RealtimeSocketApi mediaLoader) {
            this.mediaLoader = (RealtimeSocketApi) qd.h_2.b(mediaLoader);
            return this;
        }

        @Override
        public ConversationComponentBuilder withChatStore(UploadRepository chatStore) {
            this.chatStore = (UploadRepository) qd.h_2.b(chatStore);
            return this;
        }

        @Override
        public ConversationComponentBuilder withPresence(ClipboardSink presence) {
            this.presence = (ClipboardSink) qd.h_2.b(presence);
            return this;
        }

        @Override
        public ConversationComponentBuilder withAttachments(ContentService conversationContentUploader) {
            this.attachments = (ContentService) qd.h_2.b(conversationContentUploader);
            return this;
        }

        @Override
        public ConversationComponentBuilder withSettings(AnalyticsEventBus settingsManager) {
            this.settings = (AnalyticsEventBus) qd.h_2.b(settingsManager);
            return this;
        }

        @Override
        public ConversationComponentBuilder withTracker(MessageRepository analyticsTracker) {
            this.tracker = (MessageRepository) qd.h_2.b(analyticsTracker);
            return this;
        }

        @Override
        public ConversationComponentBuilder withBlocklist(ImageCompressor blocklist) {
            this.blocklist = (ImageCompressor) qd.h_2.b(blocklist);
            return this;
        }

        @Override
        public ConversationComponentBuilder withGson(com.google.gson.d_2 gson) {
            this.gson = (com.google.gson.d_2) qd.h_2.b(gson);
            return this;
        }

        @Override
        public ConversationComponentBuilder withConversation(ConversationModel conversation) {
            this.conversation = (ConversationModel) qd.h_2.b(conversation);
            return this;
        }

        @Override
        public ConversationComponentBuilder withPresenter(ConversationStateStore presenter) {
            this.stateStore = (ConversationStateStore) qd.h_2.b(presenter);
            return this;
        }

        @Override
        public ConversationComponentBuilder withSyncManager(MediaAnalytics syncManager) {
            this.syncManager = (MediaAnalytics) qd.h_2.b(syncManager);
            return this;
        }

        /**
         * Every field is passed to qd.h_2.a with its declared class before the component is made.
         * A builder chain therefore has to call all seventeen setters.
         */
        @Override
        public ConversationComponent build() {
            qd.h_2.a(this.conversation, ConversationModel.class);
            qd.h_2.a(this.account, UserProfileSession.class);
            qd.h_2.a(this.session, ChatAnalytics.class);
            qd.h_2.a(this.notifier, StickersRepository.class);
            qd.h_2.a(this.tracker, MessageRepository.class);
            qd.h_2.a(this.drafts, ResourceProvider.class);
            qd.h_2.a(this.syncManager, MediaAnalytics.class);
            qd.h_2.a(this.settings, AnalyticsEventBus.class);
            qd.h_2.a(this.presence, ClipboardSink.class);
            qd.h_2.a(this.blocklist, ImageCompressor.class);
            qd.h_2.a(this.typingState, PushNotificationController.class);
            qd.h_2.a(this.attachments, ContentService.class);
            qd.h_2.a(this.chatStore, UploadRepository.class);
            qd.h_2.a(this.contacts, MessengerConversationClient.class);
            qd.h_2.a(this.gson, com.google.gson.d_2.class);
            qd.h_2.a(this.stateStore, ConversationStateStore.class);
            qd.h_2.a(this.mediaLoader, RealtimeSocketApi.class);
            // The arguments must follow the constructor's parameter order. All seventeen types are
            // distinct, so a swapped pair fails to compile instead of wiring silently.
            return new ConversationComponentImpl(this.conversation, this.account, this.session, this.notifier, this.tracker, this.drafts, this.syncManager, this.settings, this.presence, this.blocklist, this.typingState, this.attachments, this.chatStore, this.contacts, this.gson, this.stateStore, this.mediaLoader);
        }
    }

    /**
     * Keeps one provider per dependency and per factory. It is created only through the builder's
     * build().
     */
    private static final class ConversationComponentImpl implements ConversationComponent {
        private um.a_2 conversationProvider;
        private um.a_2 accountProvider;
        private um.a_2 sessionProvider;
        private um.a_2 notifierProvider;
        private um.a_2 messageRepositoryProvider;
        private um.a_2 draftProvider;
        private um.a_2 syncManagerProvider;
        private um.a_2 settingsProvider;
        private um.a_2 presenceProvider;
        private um.a_2 blocklistProvider;
        private um.a_2 typingProvider;
        private um.a_2 contentServiceProvider;
        private um.a_2 uploadRepositoryProvider;
        private um.a_2 contactsProvider;
        private um.a_2 stateStoreProvider;
        private um.a_2 mediaLoaderProvider;
        private um.a_2 controllerProvider;
        private um.a_2 presenterProvider;
        private um.a_2 stickerPickerProvider;
        private um.a_2 repositoryProvider;
        private um.a_2 cacheStoreProvider;
        private um.a_2 viewModelProvider;
        private um.a_2 commentsProvider;
        private um.a_2 mediaPresenterProvider;
        private final ConversationComponentImpl self;
        private final ConversationModel conversation;

        // Wires the providers of the conversation's dependency graph.
        private void initialize(ConversationModel conversation, UserProfileSession account, ChatAnalytics session, StickersRepository notifier, MessageRepository tracker, ResourceProvider drafts, MediaAnalytics syncManager, AnalyticsEventBus settings, ClipboardSink presence, ImageCompressor blocklist, PushNotificationController typingState, ContentService attachments, UploadRepository chatStore, MessengerConversationClient contacts, com.google.gson.d_2 gson, ConversationStateStore stateStore, RealtimeSocketApi mediaLoader) {
            // Order matters in this method. Every factory call below reads provider fields, and a
            // field read before its assignment is still null when the factory receives it.
            this.conversationProvider = qd.f_2.a(conversation);
            this.uploadRepositoryProvider = qd.f_2.a(chatStore);
            this.contactsProvider = qd.f_2.a(contacts);
            this.messageRepositoryProvider = qd.f_2.a(tracker);
            this.accountProvider = qd.f_2.a(account);
            this.mediaLoaderProvider = qd.f_2.a(mediaLoader);
            // The local and the field hold the same object, so passing settingsFactory at the next
            // call is the same as passing settingsProvider.
            qd.e_2 settingsFactory = qd.f_2.a(settings);
            this.settingsProvider = settingsFactory;
            // The controller needs the six providers assigned just above plus settingsFactory. It
            // must stay after them and before the presenter.
            this.controllerProvider = qd.d_2.a(ConversationControllerFactory.create(this.conversationProvider, this.uploadRepositoryProvider, this.contactsProvider, this.messageRepositoryProvider, this.accountProvider, this.mediaLoaderProvider, settingsFactory));
            this.notifierProvider = qd.f_2.a(notifier);
            qd.e_2 sessionFactory = qd.f_2.a(session);
            this.sessionProvider = sessionFactory;
            // The presenter takes controllerProvider, so this line has to follow the controller's.
            this.presenterProvider = qd.d_2.a(ConversationPresenterFactory.create(this.conversationProvider, this.controllerProvider, this.messageRepositoryProvider, this.notifierProvider, this.accountProvider, sessionFactory));
            this.blocklistProvider = qd.f_2.a(blocklist);
            this.draftProvider = qd.f_2.a(drafts);
            this.stateStoreProvider = qd.f_2.a(stateStore);
            this.syncManagerProvider = qd.f_2.a(syncManager);
            this.typingProvider = qd.f_2.a(typingState);
            this.presenceProvider = qd.f_2.a(presence);
            // The sticker picker reads notifierProvider, assigned above. The same
            // stickerPickerProvider then feeds both the conversation view model and the comments
            // provider.
            this.stickerPickerProvider = qd.d_2.a(StickerPickerFactory.create(this.notifierProvider));
            this.contentServiceProvider = qd.f_2.a(attachments);
            // Chain: attachments wrap into contentServiceProvider, then repositoryProvider, then
            // the cache store. Each step needs the one before it.
            this.repositoryProvider = qd.d_2.a(RepositoryProvider.create(this.contentServiceProvider));
            // The cache store is used twice. It goes straight into the view model factory through
            // the local, and into the media presenter through cacheStoreProvider. Both refer to
            // the same object.
            um.a_2 cacheStore = qd.d_2.a(CacheStoreFactory.create(this.repositoryProvider));
            this.cacheStoreProvider = cacheStore;
            // Needs the conversation, presenter, sticker picker and cache store providers, so it
            // has to come after all of them. Unlike the factories above, these last three results
            // are stored as returned, without qd.d_2.a.
            this.viewModelProvider = ConversationViewModelFactory.create(this.conversationProvider, this.presenterProvider, this.accountProvider, this.blocklistProvider, this.draftProvider, this.stateStoreProvider, this.syncManagerProvider, this.typingProvider, this.settingsProvider, this.presenceProvider, this.stickerPickerProvider, cacheStore);
            this.commentsProvider = CommentsProviderFactory.create(this.stickerPickerProvider);
            this.mediaPresenterProvider = MediaPresenterFactory.create(this.cacheStoreProvider);
        }

        /**
         * The final fields are assigned first, then initialize() fills the provider fields.
         * Nothing reads a provider before that call returns.
         */
        private ConversationComponentImpl(ConversationModel conversation, UserProfileSession account, ChatAnalytics session, StickersRepository notifier, MessageRepository tracker, ResourceProvider drafts, MediaAnalytics syncManager, AnalyticsEventBus settings, ClipboardSink presence, ImageCompressor blocklist, PushNotificationController typingState, ContentService attachments, UploadRepository chatStore, MessengerConversationClient contacts, com.google.gson.d_2 gson, ConversationStateStore stateStore, RealtimeSocketApi mediaLoader) {
            this.self = this;
            this.conversation = conversation;
            initialize(conversation, account, session, notifier, tracker, drafts, syncManager, settings, presence, blocklist, typingState, attachments, chatStore, contacts, gson, stateStore, mediaLoader);
        }

        // View model providers keyed by view model class.
        private Map providers() {
            // Arguments alternate between a view model class and the provider that follows it.
            // ConversationViewModel, StickerPickViewModel and AlneMexViewModel are the only
            // three keys.
            return t_2.q(ConversationViewModel.class, this.viewModelProvider, StickerPickViewModel.class, this.commentsProvider, AlneMexViewModel.class, this.mediaPresenterProvider);
        }

        @Override
        public ViewModelFactory getConversationStore() {
            // Each call builds a new map and factory. The providers in them are this component's
            // fields, so they are shared across calls.
            return new ViewModelFactory(providers());
        }
    }

    /**
     * Returns a new builder on every call, so two builders never share state.
     */
    public static ConversationComponent.Builder builder() {
        return new ConversationComponentBuilder();
    }
}
