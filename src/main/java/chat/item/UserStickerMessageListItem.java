/*
 * Holds a message model and its sticker, both required non-null, and uses the message id as the
 * stable id. Equality first demands the same class, so a UserStickerMessageListItem never equals a
 * MyStickerMessageListItem, even for the same message and sticker. Hashing and toString cover the
 * same two fields.
 */
package chat.item;

import app.list.StableIdItem;
import app.sticker.StickerModel;

import telvirix.hello.core.model.messenger.MessageModel;

import kotlin.jvm.internal.Intrinsics;

public final class UserStickerMessageListItem implements StableIdItem {

    private final MessageModel model;
    private final StickerModel sticker;

    public UserStickerMessageListItem(MessageModel model, StickerModel sticker) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        this.model = model;
        this.sticker = sticker;
    }

    @Override
    public Long getStableId() {
        // Using the message id as the stable id means this entry is tracked across changes to its
        // sticker content.
        return this.model.getId();
    }

    public final MessageModel getModel() {
        return this.model;
    }

    public final StickerModel getSticker() {
        return this.sticker;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserStickerMessageListItem)) {
            return false;
        }
        UserStickerMessageListItem userStickerMessageListItem = (UserStickerMessageListItem) other;
        if (!Intrinsics.areEqual(this.model, userStickerMessageListItem.model)) {
            return false;
        }
        return Intrinsics.areEqual(this.sticker, userStickerMessageListItem.sticker);
    }

    @Override
    public int hashCode() {
        // The hash combines the same two fields that equals compares; a model hash of 1 and a
        // sticker hash of 10 give 41.
        return this.sticker.hashCode() + (this.model.hashCode() * 31);
    }

    @Override
    public String toString() {
        MessageModel messageModel = this.model;
        StickerModel stickerModel = this.sticker;
        return "UserStickerMessageListItem(model=" + messageModel + ", sticker=" + stickerModel + ")";
    }
}
