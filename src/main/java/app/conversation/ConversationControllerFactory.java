/*
 * Dagger factory that creates a new ConversationPresenter on each get call. It keeps seven
 * providers and resolves every one of them on each get. It passes the results through
 * newController, which reorders two of them to fit the presenter constructor.
 */
package app.conversation;

import app.analytics.AnalyticsEventBus;
import app.conversation2.MessageRepository;
import app.profile.UserProfileSession;
import app.realtime.RealtimeSocketApi;
import app.remote.MessengerConversationClient;
import app.remote.UploadRepository;

import dagger.internal.Factory;

import telvirix.hello.core.model.messenger.ConversationModel;
import telvirix.hello.ui.messenger.conversation.ConversationPresenter;

import javax.inject.Provider;

public final class ConversationControllerFactory implements Factory<ConversationPresenter> {
    /**
     * Field names do not match the types they hold: for example, blocklistProvider supplies
     * RealtimeSocketApi and draftProvider supplies AnalyticsEventBus. Go by the declared types.
     */
    private final Provider<RealtimeSocketApi> blocklistProvider;
    private final Provider<MessengerConversationClient> chatProvider;
    private final Provider<AnalyticsEventBus> draftProvider;
    private final Provider<UploadRepository> messagesProvider;
    private final Provider<ConversationModel> modelProvider;
    private final Provider<UserProfileSession> settingsProvider;
    private final Provider<MessageRepository> usersProvider;

    /**
     * Parameter positions are: 1 conversation model, 2 messenger client, 3 upload repository, 4
     * message repository, 5 profile session, 6 realtime socket, 7 analytics bus. create and
     * newController take the same order.
     */
    public ConversationControllerFactory(Provider<ConversationModel> provider, Provider<MessengerConversationClient> provider2, Provider<UploadRepository> provider3, Provider<MessageRepository> provider4, Provider<UserProfileSession> provider5, Provider<RealtimeSocketApi> provider6, Provider<AnalyticsEventBus> provider7) {
        this.modelProvider = provider;
        this.chatProvider = provider2;
        this.messagesProvider = provider3;
        this.usersProvider = provider4;
        this.settingsProvider = provider5;
        this.blocklistProvider = provider6;
        this.draftProvider = provider7;
    }

    public static ConversationControllerFactory create(Provider<ConversationModel> provider, Provider<MessengerConversationClient> provider2, Provider<UploadRepository> provider3, Provider<MessageRepository> provider4, Provider<UserProfileSession> provider5, Provider<RealtimeSocketApi> provider6, Provider<AnalyticsEventBus> provider7) {
        return new ConversationControllerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static ConversationPresenter newController(ConversationModel conversationModel, MessengerConversationClient messengerConversationClient, UploadRepository uploadRepository, MessageRepository messageRepository, UserProfileSession userProfileSession, RealtimeSocketApi realtimeSocketApi, AnalyticsEventBus analyticsEventBus) {
        // Swaps the second and third arguments, because the presenter constructor takes the upload
        // repository before the messenger client while newController takes them the other way
        // round.
        return new ConversationPresenter(conversationModel, uploadRepository, messengerConversationClient, messageRepository, userProfileSession, realtimeSocketApi, analyticsEventBus);
    }

    @Override // javax.inject.Provider
    public ConversationPresenter get() {
        // Each call resolves every provider again and builds a fresh presenter. Whether the
        // dependencies are shared depends only on the providers passed in.
        return newController(this.modelProvider.get(), this.chatProvider.get(), this.messagesProvider.get(), this.usersProvider.get(), this.settingsProvider.get(), this.blocklistProvider.get(), this.draftProvider.get());
    }
}
