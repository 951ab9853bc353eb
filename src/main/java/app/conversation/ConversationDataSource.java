package app.conversation;

import app.sticker.StickerModel;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Object-returning methods follow the Kotlin suspend convention on the JVM. The Continuation comes
 * last, and the result may be the value or a suspension marker.
 */
public interface ConversationDataSource {
    void clear();

    void refresh();

    Object deleteMessage(String str, Continuation continuation);

    kotlinx.coroutines.flow.Flow observeDrafts();

    kotlinx.coroutines.flow.Flow observeMessages();

    kotlinx.coroutines.flow.Flow observeTyping();

    kotlinx.coroutines.flow.Flow observeUnread();

    Object loadLatest(Continuation continuation);

    Object markRead(String str, Continuation continuation);

    Object saveAttachment(File file, Continuation continuation);

    Object sendMessage(StickerModel stickerModel, Continuation continuation);

    Object syncPending(Continuation continuation);

    Object updateStatuses(List list, int i, Continuation continuation);
}
