/*
 * Immutable row model for one friend in a list, built from a MemberModel through fromMember or
 * Companion.create. The factory copies the member's id, names, mutual-friend count and official
 * flag, flattens its optional Picture to a photo URL, and takes online state as a separate
 * argument. Equality and hashing cover all seven fields, so any changed value makes two items
 * differ. The stable id comes from the StableIdItem default implementation.
 */
package app.friends4;

import androidx.annotation.Nullable;

import telvirix.hello.core.model.media.Picture;
import telvirix.hello.core.model.thread.MemberModel;

import app.list.StableIdItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Friend list item
 */
public final class FriendListItem implements StableIdItem {

    /**
     * Single shared factory instance; the null argument only selects the marker constructor, which
     * forwards to the private one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Static entry point that forwards to Companion.create, so a null model is rejected there.
     */
    public static FriendListItem fromMember(MemberModel model, boolean isFriendOnline) {
        return Companion.create(model, isFriendOnline);
    }

    private final long userId;

    private final String name;
    @Nullable
    private final String nickname;
    @Nullable
    private final String picture;
    private final int mutualFriendsCount;
    private final boolean online;
    private final boolean official;

    public FriendListItem(
            long userId,
            String name,
            @Nullable String nickname,
            @Nullable String urlFormat,
            int mutualFriendsCount,
            boolean isFriendOnline,
            boolean isOfficial
    ) {
        this.userId = userId;
        this.name = name;
        this.nickname = nickname;
        // The urlFormat argument is stored as the picture URL returned by getPicture; create
        // passes either the photo URL or null.
        this.picture = urlFormat;
        this.mutualFriendsCount = mutualFriendsCount;
        this.online = isFriendOnline;
        this.official = isOfficial;
    }

    /**
     * Member id
     */
    @Override
    public Long getStableId() {
        // The id is obtained from the interface's default implementation, called with this item;
        // getIdValue below exposes the raw userId.
        return StableIdItem.DefaultImpls.getStableId(this);
    }
    public long  getIdValue() {
        return userId;
    }

    public int getMutualFriendsCount() {
        return this.mutualFriendsCount;
    }

    public String getName() {
        return this.name;
    }

    @Nullable
    public String getNickname() {
        return this.nickname;
    }

    /**
     * Url to load the user's picture from
     */
    @Nullable
    public String getPicture() {
        return this.picture;
    }

    /**
     * Is online
     */
    public boolean isOnline() {
        return this.online;
    }

    /**
     * Is official user
     */
    public boolean isOfficial() {
        return this.official;
    }

    @Override
    public boolean equals(Object obj) {
        // Fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal, so a missing nickname or picture on both
        // sides still matches.
        if (this != obj) {
            if (!(obj instanceof FriendListItem)) {
                return false;
            } else {
                FriendListItem that = (FriendListItem)obj;
                if (this.userId != that.userId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.name, that.name)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.nickname, that.nickname)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.picture, that.picture)) {
                    return false;
                } else if (this.mutualFriendsCount != that.mutualFriendsCount) {
                    return false;
                } else if (this.online != that.online) {
                    return false;
                } else {
                    return this.official == that.official;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines every field that equals compares, so equal items hash alike: each step
        // multiplies by 31 and adds the next field's hash, with null strings and false adding 0
        // and true adding 1; for userId 7 the start value is Long.hashCode(7), which is 7.
        int result = Long.hashCode(this.userId);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + (this.nickname == null ? 0 : this.nickname.hashCode());
        result = result * 31 + (this.picture == null ? 0 : this.picture.hashCode());
        result = result * 31 + Integer.hashCode(this.mutualFriendsCount);
        result = result * 31 + (this.online ? 1 : 0);
        result = result * 31 + (this.official ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FriendListItem(id=" + this.userId + ", name=" + this.name + ", nickname=" + this.nickname + ", picture=" + this.picture + ", mutualFriendsCount=" + this.mutualFriendsCount + ", isOnline=" + this.online + ", isOfficial=" + this.official + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final FriendListItem create(MemberModel model, boolean isFriendOnline) {
            // Throws before any field is read if model is null.
            Intrinsics.checkNotNullParameter(model, "model");

            Picture picture;
            // getPicture is read once into the local, and a member without a picture yields a null
            // URL instead of a failed call.
            FriendListItem friendUi = new FriendListItem(model.getId(), model.getName(), model.getNickname(),(picture = model.getPicture()) != null ? picture.getPhotoUrl() : null, model.getMutualFriendsCount(), isFriendOnline, model.isOfficial());

            return friendUi;
        }

        private Companion() {
        }
    }
}
