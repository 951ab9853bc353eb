package app.conversation2;

import java.util.List;

import an.Continuation;

import xn.g_2;

/**
 * Every Object-returning method takes its Continuation as the last argument.
 */
public interface ConversationStore {
    Object clearCache(Continuation continuation);

    g_2 getFlow();

    Object loadConversations(Continuation continuation);

    Object saveConversations(List list, Continuation continuation);
}
