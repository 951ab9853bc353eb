/*
 * Immutable list entry for a reaction, holding a stable id, creation and modification date
 * strings, emoji content, the reacting profile and an optional sticker. The constructor rejects
 * null for every reference except the sticker, so equals, hashCode and toString treat only the
 * sticker as possibly null. Value equality covers all six fields, letting list code compare
 * entries by content, while getStableId supplies identity.
 */
package app.reaction.model;

import app.list.StableIdItem;
import app.sticker.StickerModel;

import telvirix.hello.core.model.content.EmojiContentModel;
import telvirix.hello.core.model.user.ReactionProfileModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReactionItem implements StableIdItem {

    private final long id;
    @NotNull
    private final String creationDate;
    @NotNull
    private final String modificationDate;
    @NotNull
    private final EmojiContentModel content;
    @NotNull
    private final ReactionProfileModel profile;
    @Nullable
    private final StickerModel stickerModel;

    /**
     * Throws on a null creationDate, modificationDate, content or profile. id needs no check, and
     * stickerModel may be null.
     */
    public ReactionItem(
            final long id,
            @NotNull final String creationDate,
            @NotNull final String modificationDate,
            @NotNull final EmojiContentModel content,
            @NotNull final ReactionProfileModel profile,
            @Nullable final StickerModel stickerModel) {
        Intrinsics.checkNotNullParameter(creationDate, "creationDate");
        Intrinsics.checkNotNullParameter(modificationDate, "modificationDate");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.id = id;
        this.creationDate = creationDate;
        this.modificationDate = modificationDate;
        this.content = content;
        this.profile = profile;
        this.stickerModel = stickerModel;
    }

    @Override
    public Long getStableId() {
        return id;
    }

    @NotNull
    public final ReactionProfileModel getProfile() {
        return profile;
    }

    @Nullable
    public final StickerModel getStickerModel() {
        return stickerModel;
    }

    @NotNull
    public final EmojiContentModel getContent() {
        return content;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof ReactionItem)) {
            return false;
        }
        final ReactionItem other = (ReactionItem) o;
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(creationDate, other.creationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(modificationDate, other.modificationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, other.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(profile, other.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual(stickerModel, other.stickerModel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier 31, in the same order as equals, so equal
        // items hash equally. Long.hashCode folds the high and low 32 bits: for id 5 the seed is
        // 5, and the next step gives 31 * 5 plus the creation date's hash.
        int result = Long.hashCode(id);
        result = 31 * result + creationDate.hashCode();
        result = 31 * result + modificationDate.hashCode();
        result = 31 * result + content.hashCode();
        result = 31 * result + profile.hashCode();
        // A missing sticker adds 0, consistent with equals, where two null stickers compare equal.
        result = 31 * result + (stickerModel == null ? 0 : stickerModel.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ReactionItem(id=" + id + ", creationDate=" + creationDate
                + ", modificationDate=" + modificationDate + ", content="
                + content + ", profile=" + profile + ", stickerModel="
                + stickerModel + ')';
    }
}
