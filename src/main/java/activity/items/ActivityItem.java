/*
 * Wraps an activity model and an optional emoji id as a list item whose stable id comes from the
 * model's id. Equality and the hash both use the model and the emoji id, so two items with the
 * same model but different emoji ids keep one stable id yet compare unequal.
 */
package activity.items;

import telvirix.hello.core.model.activity.ActivityModel;

import kotlin.jvm.internal.Intrinsics;

import app.list.StableIdItem;

public final class ActivityItem implements StableIdItem {
    private final telvirix.hello.core.model.activity.ActivityModel model;
    /**
     * Nullable; a null emoji id adds 0 to the hash and equals another null emoji id.
     */
    private final Integer emojiId;

    public ActivityItem(telvirix.hello.core.model.activity.ActivityModel model, Integer emojiId) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.emojiId = emojiId;
    }

    @Override
    public Long getStableId() {
        return model.getId();
    }

    public final Integer getEmojiId() {
        return emojiId;
    }

    public final telvirix.hello.core.model.activity.ActivityModel getModel() {
        return model;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ActivityItem)) {
            return false;
        }

        ActivityItem aio = (ActivityItem) other;

        // Verifica se os objetos dentro dos itens são iguais
        if (!Intrinsics.areEqual(model, aio.model)) {
            return false;
        }

        // Verifica se os IDs de emoji são iguais
        if (!Intrinsics.areEqual(emojiId, aio.emojiId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: a model hash of 5 and an emojiId of 2 give 5*31 + 2 = 157, and a null emojiId
        // gives 155.
        int result = model.hashCode() * 31;
        Integer emojiId = this.emojiId;
        return result + (emojiId != null ? emojiId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ActivityItem(model=" + model + ", emojiId=" + emojiId + ")";
    }
}
