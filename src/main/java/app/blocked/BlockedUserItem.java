/*
 * Immutable row value for one blocked user with value equality over all five fields. It is built
 * from a UserModel through the Companion factory, which fromModel forwards to. The stable id is
 * not computed here; it comes from the StableIdItem interface's default implementation.
 */
package app.blocked;

import telvirix.hello.core.model.user.UserModel;

import app.list.StableIdItem;
import kotlin.jvm.internal.Intrinsics;

public final class BlockedUserItem implements StableIdItem {

    /**
     * Single shared factory instance; the static fromModel method is a shortcut that forwards to
     * its fromUserModel.
     */
    public static final Companion Companion = new Companion();

    public static BlockedUserItem fromModel(UserModel userModel) {
        return Companion.fromUserModel(userModel);
    }

    private final long id;

    private final String imageUrl;

    private final String name;

    private final String nickname;

    private final String firstName;

    /**
     * name, nickname and firstName must be non-null or the checks throw, while imageUrl may be
     * null.
     */
    public BlockedUserItem(long id, String imageUrl, String name, String nickname, String firstName) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        this.id = id;
        this.imageUrl = imageUrl;
        this.name = name;
        this.nickname = nickname;
        this.firstName = firstName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    @Override
    public Long getStableId() {
        // Delegates to the interface's default implementation rather than reading a field of this
        // class.
        return StableIdItem.DefaultImpls.getStableId(this);
    }

    public final long getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNickname() {
        return this.nickname;
    }

    @Override
    public boolean equals(Object other) {
        // Compares id first, then imageUrl, name, nickname and firstName; the items are equal only
        // if every field matches, and a null imageUrl equals only another null.
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlockedUserItem)) {
            return false;
        }
        BlockedUserItem that = (BlockedUserItem) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, that.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order equals compares them, using multiplier 31, so equal
        // items always hash alike; a null imageUrl adds 0 in its step.
        int result = Long.hashCode(this.id);
        result = 31 * result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.nickname.hashCode();
        result = 31 * result + this.firstName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BlockedUserItem(id=" + this.id + ", imageUrl=" + ((Object) this.imageUrl) + ", name=" + this.name + ", nickname=" + this.nickname + ", firstName=" + this.firstName + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final BlockedUserItem fromUserModel(UserModel userModel) {
            Intrinsics.checkNotNullParameter(userModel, "userModel");
            // A null nickname is turned into an empty string so the constructor's non-null check
            // passes. Name and first name are passed through unchanged, so a null there makes the
            // constructor throw. The image URL is read from the model's picture and may be null.
            String nickname = userModel.getNickname();
            return new BlockedUserItem(
                    userModel.getId(),
                    userModel.getPicture().getPhotoUrl(),
                    userModel.getName(),
                    nickname == null ? "" : nickname,
                    userModel.getFirstName()
            );
        }
    }
}
