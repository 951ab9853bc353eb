package app.conversation2;

import telvirix.hello.core.model.messenger.MessageModel;

import java.util.List;

import an.Continuation;

import xn.g_2;

/**
 * clear and getFlow are plain calls. Every other method takes a Continuation last, and markAsRead
 * and setTyping also take a long id.
 */
public interface MessageRepository {
    void clear();

    g_2 getFlow();

    Object loadMessages(Continuation continuation);

    Object markAsRead(long id, Continuation continuation);

    Object refresh(Continuation continuation);

    Object saveMessages(List list, Continuation continuation);

    Object sendMessage(MessageModel messageModel, Continuation continuation);

    Object setTyping(long id, boolean isTyping, Continuation continuation);
}
