/*
 * Dagger factory that builds a new ConversationViewModel2 on every get call from six providers.
 * These supply the conversation model, ConversationStorage, the message repository, the stickers
 * repository, the profile session and chat analytics. Arguments keep the same order through the
 * constructor, create, newPresenter and the view model constructor.
 */
package app.conversation;

import analytics.ChatAnalytics;

import app.conversation2.MessageRepository;
import app.profile.UserProfileSession;
import app.sticker.StickersRepository;

import dagger.internal.Factory;

import telvirix.hello.core.model.messenger.ConversationModel;
import telvirix.hello.ui.messenger.conversation.ConversationViewModel2;

import javax.inject.Provider;

public final class ConversationPresenterFactory implements Factory<ConversationViewModel2> {
    private final Provider<ConversationModel> modelProvider;
    private final Provider<StickersRepository> repositoryProvider;
    /**
     * Names do not follow the types: sessionProvider supplies UserProfileSession and
     * accountProvider supplies ChatAnalytics. Likewise, dataSourceProvider holds
     * ConversationStorage and storageProvider holds MessageRepository.
     */
    private final Provider<UserProfileSession> sessionProvider;
    private final Provider<ChatAnalytics> accountProvider;
    private final Provider<ConversationStorage> dataSourceProvider;
    private final Provider<MessageRepository> storageProvider;

    public ConversationPresenterFactory(Provider<ConversationModel> provider, Provider<ConversationStorage> provider2, Provider<MessageRepository> provider3, Provider<StickersRepository> provider4, Provider<UserProfileSession> provider5, Provider<ChatAnalytics> provider6) {
        this.modelProvider = provider;
        this.dataSourceProvider = provider2;
        this.storageProvider = provider3;
        this.repositoryProvider = provider4;
        this.sessionProvider = provider5;
        this.accountProvider = provider6;
    }

    public static ConversationPresenterFactory create(Provider<ConversationModel> provider, Provider<ConversationStorage> provider2, Provider<MessageRepository> provider3, Provider<StickersRepository> provider4, Provider<UserProfileSession> provider5, Provider<ChatAnalytics> provider6) {
        return new ConversationPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Builds the view model directly from already resolved arguments without touching any
     * provider; get routes through it.
     */
    public static ConversationViewModel2 newPresenter(ConversationModel conversationModel, ConversationStorage conversationStorage, MessageRepository messageRepository, StickersRepository stickersRepository, UserProfileSession userProfileSession, ChatAnalytics chatAnalytics) {
        return new ConversationViewModel2(conversationModel, conversationStorage, messageRepository, stickersRepository, userProfileSession, chatAnalytics);
    }

    @Override // javax.inject.Provider
    public ConversationViewModel2 get() {
        // Providers are read in constructor order on every call, so two calls give two separate
        // view models.
        return newPresenter(this.modelProvider.get(), this.dataSourceProvider.get(), this.storageProvider.get(), this.repositoryProvider.get(), this.sessionProvider.get(), this.accountProvider.get());
    }
}
