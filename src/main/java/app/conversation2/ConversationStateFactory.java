/*
 * A Dagger factory that creates a ConversationsRepositoryImpl from a MessageRepository provider.
 * get() is unscoped and builds a new instance on every call. In ComponentFactory the provider
 * wraps one supplied repository, so every instance built there shares that repository.
 */
package app.conversation2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationStateFactory implements Factory<ConversationsRepositoryImpl> {
    private final Provider<MessageRepository> delegate;

    public ConversationStateFactory(Provider<MessageRepository> provider) {
        this.delegate = provider;
    }

    public static ConversationStateFactory create(Provider<MessageRepository> provider) {
        return new ConversationStateFactory(provider);
    }

    public static ConversationsRepositoryImpl newInstance(MessageRepository messageRepository) {
        return new ConversationsRepositoryImpl(messageRepository);
    }

    @Override
    public ConversationsRepositoryImpl get() {
        return newInstance(this.delegate.get());
    }
}
