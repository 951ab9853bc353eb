/*
 * An immutable list entry that pairs a ConversationModel with a long id. Equality and hashing are
 * by value over both fields. The stable id comes from the StableIdItem default implementation, not
 * from either field.
 */
package chat.item;

import app.list.StableIdItem;

import telvirix.hello.core.model.messenger.ConversationModel;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationPlaceholderItem implements StableIdItem {

    private final ConversationModel model;
    private final long myId;

    public ConversationPlaceholderItem(ConversationModel model, long myId) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.myId = myId;
    }

    @Override
    public Long getStableId() {
        return StableIdItem.DefaultImpls.getStableId(this);
    }

    public final ConversationModel getModel() {
        return this.model;
    }

    public final long getMyId() {
        return this.myId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationPlaceholderItem)) {
            return false;
        }
        ConversationPlaceholderItem conversationPlaceholderItem = (ConversationPlaceholderItem) other;
        // Both the model, compared by its own equals, and myId must match, so two items with the
        // same model but different myId are unequal.
        if (!Intrinsics.areEqual(this.model, conversationPlaceholderItem.model)) {
            return false;
        }
        return this.myId == conversationPlaceholderItem.myId;
    }

    @Override
    public int hashCode() {
        // Hashing uses the same fields as equals, so equal items hash alike; for example, a model
        // hash of 2 and a myId of 5 give 2*31+5=67.
        return (this.model.hashCode() * 31) + Long.hashCode(this.myId);
    }

    @Override
    public String toString() {
        ConversationModel conversationModel = this.model;
        long id = this.myId;
        return "ConversationPlaceholderItem(model=" + conversationModel + ", myId=" + id + ")";
    }
}
