/*
 * Assembles the dependency component for one open conversation. Callers use create, which hands
 * the conversation to the ComponentFactory singleton. That factory reads every shared service from
 * the app-wide component held by AppContainer. It passes each service to the generated builder
 * from ConversationComponent2 through one Builder setter apiece, then builds. The finished
 * component exposes getConversationStore, the ViewModelFactory for the conversation screen.
 */
package app.conversation;

import analytics.ChatAnalytics;
import analytics.MediaAnalytics;

import app.analytics.AnalyticsEventBus;
import app.clipboard.ClipboardSink;
import app.container.AppContainer;
import app.conversation2.MessageRepository;
import app.core.ImageCompressor;
import app.injection.PushNotificationController;
import app.locale.ResourceProvider;
import app.profile.UserProfileSession;
import app.realtime.RealtimeSocketApi;
import app.remote.ContentService;
import app.remote.MessengerConversationClient;
import app.remote.UploadRepository;
import app.sticker.StickersRepository;
import app.ui.base.ViewModelFactory;

import com.google.gson.Gson;

import telvirix.hello.core.model.messenger.ConversationModel;
import telvirix.hello.ui.messenger.conversation.ConversationStateStore;

import kotlin.jvm.internal.Intrinsics;

import app.di3.AppDependencies;

public interface ConversationComponent {
    /**
     * Alias to the single ComponentFactory, so every caller reaches the same factory object.
     */
    public static final ComponentFactory DEFAULT = ComponentFactory.INSTANCE;

    // The form Kotlin callers use.
    static ConversationComponent create(ConversationModel conversation) {
        return DEFAULT.create(conversation);
    }

    /**
     * ViewModelFactory produced by the built component for the conversation screen.
     */
    ViewModelFactory getConversationStore();

    public static final class ComponentFactory {
        static final ComponentFactory INSTANCE = new ComponentFactory();

        private ComponentFactory() {
        }

        public final ConversationComponent create(ConversationModel conversationModel) {
            // Throws at once, naming the parameter conversation, if a null model is passed, before
            // any app-wide service is read.
            Intrinsics.checkNotNullParameter(conversationModel, "conversation");
            // Read once so every service passed below comes from the same app component instance.
            AppDependencies appComponent = AppContainer.getAppComponent();
            // Calls each of the seventeen Builder setters exactly once, so a new setter added to
            // Builder needs a matching call here. Setter names do not follow the types they take:
            // for example, withSession receives ChatAnalytics and withMediaLoader receives
            // RealtimeSocketApi. Choose a setter by its parameter type.
            return ConversationComponent2.builder().withConversation(conversationModel).withAccount(appComponent.getProfileSession()).withSession(appComponent.getChatAnalytics()).withNotifier(appComponent.getStickersRepository()).withTracker(appComponent.getMessageRepository()).withDrafts(appComponent.getResourceProvider()).withSyncManager(appComponent.getMediaAnalytics()).withBlocklist(appComponent.getImageCompressor()).withSettings(appComponent.getEventBus()).withPresence(appComponent.getClipboardSink()).withTypingState(appComponent.getPushNotificationController()).withContacts(appComponent.getMessengerClient()).withAttachments(appComponent.getContentService()).withChatStore(appComponent.getUploadRepository()).withGson(appComponent.getGson()).withPresenter(appComponent.getConversationStateStore()).withMediaLoader(appComponent.getRealtimeSocketApi()).build();
        }
    }

    /**
     * Builder with one setter per dependency; each setter returns a Builder for chaining, and
     * build produces the component.
     */
    public interface Builder {
        ConversationComponent build();

        Builder withAccount(UserProfileSession userProfileSession);

        Builder withAttachments(ContentService contentService);

        Builder withBlocklist(ImageCompressor imageCompressor);

        Builder withChatStore(UploadRepository uploadRepository);

        Builder withContacts(MessengerConversationClient messengerConversationClient);

        Builder withConversation(ConversationModel conversationModel);

        Builder withDrafts(ResourceProvider resourceProvider);

        Builder withGson(Gson gson);

        Builder withMediaLoader(RealtimeSocketApi realtimeSocketApi);

        Builder withNotifier(StickersRepository stickersRepository);

        Builder withPresence(ClipboardSink clipboardSink);

        Builder withPresenter(ConversationStateStore conversationStateStore);

        Builder withSession(ChatAnalytics chatAnalytics);

        Builder withSettings(AnalyticsEventBus analyticsEventBus);

        Builder withSyncManager(MediaAnalytics mediaAnalytics);

        Builder withTracker(MessageRepository messageRepository);

        Builder withTypingState(PushNotificationController pushNotificationController);
    }
}
