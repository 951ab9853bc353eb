/*
 * Pairs a ConversationModel with a separate long id that the row binder compares against
 * participant and author ids. The stable id used for diffing comes from the model's own id, not
 * from conversationId.
 */
package app.conversation.ui;

import telvirix.hello.core.model.messenger.ConversationModel;

import kotlin.jvm.internal.Intrinsics;

import app.list.StableIdItem;

public final class ConversationItem implements StableIdItem {

    private final ConversationModel conversation;

    private final long conversationId;

    public ConversationItem(ConversationModel model, long conversationId) {

        Intrinsics.checkNotNullParameter(model, "model");
        this.conversation = model;
        this.conversationId = conversationId;
    }

    @Override
    public Long getStableId() {
        return this.conversation.getId();
    }

    public final ConversationModel getConversation() {
        return this.conversation;
    }

    public final long getConversationId() {
        return this.conversationId;
    }
}
