/*
 * Carries the three facts about a user that a block or unblock action needs: the numeric id, the
 * image URL and the first name. They can be built from a blocked-user list item, a comment, a post
 * or a profile. The nested Companion holds those conversions, and the static from overloads
 * delegate to it so Java callers need no Companion reference. Instances are immutable and compare
 * by value over all three fields.
 */
package app.blocking;

import telvirix.hello.core.model.user.ProfileModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.feed.item.CommentItem;
import app.feed.item.PostItem;

import app.friends3.Author;

import app.blocked.BlockedUserItem;

public final class ToggleBlockedUserModel {
    /**
     * Single shared factory holder; the marker-taking constructor exists only so this field can
     * reach the private one.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String imageUrl;
    private final String firstName;
    private final long userId;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Comments and posts both reduce to their Author, so this is the one place that maps
         * author fields to id, image and name.
         */
        private final ToggleBlockedUserModel fromModel(Author author) {
            return new ToggleBlockedUserModel(author.getUserId(), author.getImageUrl(), author.getFirstName());
        }

        public final ToggleBlockedUserModel fromBlockedUserItem(BlockedUserItem blockedUserItem) {
            return new ToggleBlockedUserModel(blockedUserItem.getId(), blockedUserItem.getImageUrl(), blockedUserItem.getFirstName());
        }

        public final ToggleBlockedUserModel fromCommentItem(CommentItem commentItem) {
            return fromModel(commentItem.getAuthor());
        }

        public final ToggleBlockedUserModel fromPostItem(PostItem postItem) {
            return fromModel(postItem.getAuthor());
        }

        public final ToggleBlockedUserModel fromProfile(ProfileModel profileModel) {
            // A profile supplies its picture through getImage, which becomes imageUrl here.
            return new ToggleBlockedUserModel(profileModel.getId(), profileModel.getImage(), profileModel.getFirstName());
        }
    }

    public static ToggleBlockedUserModel from(BlockedUserItem blockedUserItem) {
        return Companion.fromBlockedUserItem(blockedUserItem);
    }

    public static ToggleBlockedUserModel from(CommentItem commentItem) {
        return Companion.fromCommentItem(commentItem);
    }

    public static ToggleBlockedUserModel from(PostItem postItem) {
        return Companion.fromPostItem(postItem);
    }

    public static ToggleBlockedUserModel from(ProfileModel profileModel) {
        return Companion.fromProfile(profileModel);
    }

    public ToggleBlockedUserModel(long userId, String imageUrl, String firstName) {
        this.userId = userId;
        this.imageUrl = imageUrl;
        this.firstName = firstName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final long getUserId() {
        return this.userId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleBlockedUserModel)) {
            return false;
        }
        ToggleBlockedUserModel toggleBlockedUserModel = (ToggleBlockedUserModel) obj;
        // Two models are equal only when id, image URL and first name all match; null image URLs
        // on both sides count as equal.
        if (this.userId != toggleBlockedUserModel.userId || !Intrinsics.areEqual(this.imageUrl, toggleBlockedUserModel.imageUrl) || !Intrinsics.areEqual(this.firstName, toggleBlockedUserModel.firstName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = Long.hashCode(this.userId) * 31;
        String str = this.imageUrl;
        // Mirrors equals: a null imageUrl contributes 0, while firstName is hashed directly and so
        // is expected to be non-null.
        return ((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.firstName.hashCode();
    }

    @Override
    public String toString() {
        return "ToggleBlockedUserModel(userId=" + this.userId + ", imageUrl=" + this.imageUrl + ", firstName=" + this.firstName + ")";
    }
}
