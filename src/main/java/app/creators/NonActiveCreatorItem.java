/*
 * Immutable list item for a creator whose access has been revoked. The list identifies it by
 * creatorId through getStableId. Getter pairs such as getId and getCreatorIdValue, getAvatar and
 * getImageUrl, and getRevokedAt and getRevokedDate each return the same field, so either name
 * gives the same value. equals and hashCode cover all four fields, so two items with the same id
 * but a different name, date or avatar are unequal.
 */
package app.creators;

import kotlin.jvm.internal.Intrinsics;

import app.list.StableIdItem;

import org.threeten.bp.LocalDateTime;

public final class NonActiveCreatorItem implements StableIdItem {
    private final long creatorId;
    private final String name;
    private final LocalDateTime revokedDate;
    private final String avatar;

    /**
     * Fails on a null name, revokedDate or avatar. hashCode depends on this, since it calls
     * hashCode on each of them without a null check.
     */
    public NonActiveCreatorItem(long creatorId, String name, LocalDateTime revokedDate, String avatar) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(revokedDate, "revokedDate");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        this.creatorId = creatorId;
        this.name = name;
        this.revokedDate = revokedDate;
        this.avatar = avatar;
    }

    @Override
    public Long getStableId() {
        return this.creatorId;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final long getCreatorIdValue() {
        return this.creatorId;
    }

    public final long getId() {
        return this.creatorId;
    }

    public final String getImageUrl() {
        return this.avatar;
    }

    public final LocalDateTime getRevokedAt() {
        return this.revokedDate;
    }

    public final String getName() {
        return this.name;
    }

    public final LocalDateTime getRevokedDate() {
        return this.revokedDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NonActiveCreatorItem)) {
            return false;
        }
        NonActiveCreatorItem nonActiveCreatorItem = (NonActiveCreatorItem) other;
        return this.creatorId == nonActiveCreatorItem.creatorId && Intrinsics.areEqual(this.name, nonActiveCreatorItem.name) && Intrinsics.areEqual(this.revokedDate, nonActiveCreatorItem.revokedDate) && Intrinsics.areEqual(this.avatar, nonActiveCreatorItem.avatar);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold in the field order id, name, revokedDate, avatar,
        // matching the fields that equals compares.
        return (((((Long.hashCode(this.creatorId) * 31) + this.name.hashCode()) * 31) + this.revokedDate.hashCode()) * 31) + this.avatar.hashCode();
    }

    @Override
    public String toString() {
        long id = this.creatorId;
        String name = this.name;
        LocalDateTime dateTime = this.revokedDate;
        String avatar = this.avatar;
        return "NonActiveCreatorItem(id=" + id + ", name=" + name + ", revokedDate=" + dateTime + ", avatar=" + avatar + ")";
    }
}
