/*
 * An immutable list entry for a message shown as a sticker, holding the message model and the
 * sticker, both required non-null. Its stable id is the message's id, while equality and hashing
 * cover both model and sticker. As a result, a changed sticker on the same message keeps the
 * entry's id but counts as different content.
 */
package chat.item;

import app.list.StableIdItem;
import app.sticker.StickerModel;

import telvirix.hello.core.model.messenger.MessageModel;

import kotlin.jvm.internal.Intrinsics;

public final class MyStickerMessageListItem implements StableIdItem {

    private final MessageModel model;
    private final StickerModel sticker;

    public MyStickerMessageListItem(MessageModel model, StickerModel sticker) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        this.model = model;
        this.sticker = sticker;
    }

    @Override
    public Long getStableId() {
        // The stable id comes from the message, so the entry keeps its identity when its sticker
        // changes.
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
        if (!(other instanceof MyStickerMessageListItem)) {
            return false;
        }
        MyStickerMessageListItem myStickerMessageListItem = (MyStickerMessageListItem) other;
        if (!Intrinsics.areEqual(this.model, myStickerMessageListItem.model)) {
            return false;
        }
        return Intrinsics.areEqual(this.sticker, myStickerMessageListItem.sticker);
    }

    @Override
    public int hashCode() {
        // The hash is the model's hash times 31 plus the sticker's hash; a model hash of 3 and a
        // sticker hash of 4 give 97.
        return this.sticker.hashCode() + (this.model.hashCode() * 31);
    }

    @Override
    public String toString() {
        MessageModel messageModel = this.model;
        StickerModel stickerModel = this.sticker;
        return "MyStickerMessageListItem(model=" + messageModel + ", sticker=" + stickerModel + ")";
    }
}
