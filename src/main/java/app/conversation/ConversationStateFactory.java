/*
 * Dagger factory with no inputs whose get returns a new ConversationStateStore each time; one
 * shared factory is reachable through getINSTANCE.
 */
package app.conversation;

import dagger.internal.Factory;

import telvirix.hello.ui.messenger.conversation.ConversationStateStore;

public final class ConversationStateFactory implements Factory<ConversationStateStore> {

    /**
     * The holder class delays creating the factory until getINSTANCE first runs, and JVM class
     * initialization makes that creation happen once.
     */
    private static final class SingletonHolder {
        private static final ConversationStateFactory INSTANCE = new ConversationStateFactory();

        private SingletonHolder() {
        }
    }

    public static ConversationStateFactory getINSTANCE() {
        return SingletonHolder.INSTANCE;
    }

    public static ConversationStateStore newViewState() {
        return new ConversationStateStore();
    }

    @Override // javax.inject.Provider
    public ConversationStateStore get() {
        return newViewState();
    }
}
