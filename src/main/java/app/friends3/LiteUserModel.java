/*
 * Flattened record of one person, built by the companion factories from a pending NUX item, a
 * picked ContactItem, an Author or a NUX user record. Each factory copies the name, image and ids
 * from its source and sets the remaining flags itself: none of the four sets friendRequest, and
 * all leave threadName empty. equals and hashCode cover all ten fields, so two models that differ
 * only in selected are unequal.
 */
package app.friends3;

import app.nux.item.NuxPendingItem;
import app.nux.item.NuxUserItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LiteUserModel {
    /**
     * Always true for pending items; otherwise copied from the source's own flag (isAlreadyIn for
     * contacts, isAlreadyOnTrue for the others).
     */
    private final boolean alreadyOnTrue;
    /**
     * id and userId are separate fields. Only fromPickedUser fills them from different source
     * values; the other factories pass the same id twice.
     */
    private final long id;

    private final String image;
    private final boolean invitation;

    private final String name;

    private final String phone;
    private final boolean selected;

    private final String threadName;
    private final long userId;
    private final boolean friendRequest;
    public static final Companion Companion = new Companion(null);

    /**
     * Rejects a null name or threadName; image and phone may be null.
     */
    public LiteUserModel(long id, long userId, String name, String image, String phone, boolean alreadyOnTrue, boolean selected, String threadName, boolean friendRequest, boolean invitation) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(threadName, "threadName");
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.image = image;
        this.phone = phone;
        this.alreadyOnTrue = alreadyOnTrue;
        this.selected = selected;
        this.threadName = threadName;
        this.friendRequest = friendRequest;
        this.invitation = invitation;
    }

    /**
     * Forwards to Companion.fromUserItem.
     */
    public static LiteUserModel from(Author userItem) {
        return Companion.fromUserItem(userItem);
    }

    public final boolean isAlreadyOnTrue() {
        return this.alreadyOnTrue;
    }

    public final boolean isFriendRequest() {
        return this.friendRequest;
    }

    public final long getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final boolean isInvitation() {
        return this.invitation;
    }

    public final String getName() {
        return this.name;
    }

    public final long getUserId() {
        return this.userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiteUserModel)) {
            return false;
        }
        LiteUserModel liteUserModel = (LiteUserModel) other;
        // Compares all ten fields, using Intrinsics.areEqual on the nullable strings so that null
        // matches null.
        if (this.id != liteUserModel.id || this.userId != liteUserModel.userId || !Intrinsics.areEqual(this.name, liteUserModel.name) || !Intrinsics.areEqual(this.image, liteUserModel.image) || !Intrinsics.areEqual(this.phone, liteUserModel.phone) || this.alreadyOnTrue != liteUserModel.alreadyOnTrue || this.selected != liteUserModel.selected || !Intrinsics.areEqual(this.threadName, liteUserModel.threadName) || this.friendRequest != liteUserModel.friendRequest || this.invitation != liteUserModel.invitation) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the order equals checks them, multiplying by 31 at each step. A null
        // image or phone adds 0, and each flag adds 1 or 0.
        int result = ((((Long.hashCode(this.id) * 31) + Long.hashCode(this.userId)) * 31) + this.name.hashCode()) * 31;
        String image = this.image;
        int result2 = (result + (image == null ? 0 : image.hashCode())) * 31;
        String phone = this.phone;
        return ((((((((((result2 + (phone == null ? 0 : phone.hashCode())) * 31) + (this.alreadyOnTrue ? 1 : 0)) * 31) + (this.selected ? 1 : 0)) * 31) + this.threadName.hashCode()) * 31) + (this.friendRequest ? 1 : 0)) * 31) + (this.invitation ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LiteUserModel(id=" + this.id + ", userId=" + this.userId + ", name=" + this.name + ", image=" + this.image + ", phone=" + this.phone + ", alreadyOnTrue=" + this.alreadyOnTrue + ", selected=" + this.selected + ", threadName=" + this.threadName + ", friendRequest=" + this.friendRequest + ", invitation=" + this.invitation + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final LiteUserModel fromPendingItem(NuxPendingItem pendingItem) {
            Intrinsics.checkNotNullParameter(pendingItem, "pendingItem");
            // A pending item yields alreadyOnTrue and invitation both true, selected false and no
            // phone.
            return new LiteUserModel(pendingItem.getId(), pendingItem.getId(), pendingItem.getName(), pendingItem.getImage(), null, true, false, "", false, true);
        }

        public final LiteUserModel fromPickedUser(ContactItem pickedUserItem) {
            Intrinsics.checkNotNullParameter(pickedUserItem, "pickedUserItem");
            // The only factory whose item starts selected and whose userId may differ from id;
            // alreadyOnTrue comes from the contact's isAlreadyIn.
            return new LiteUserModel(pickedUserItem.getId(), pickedUserItem.getUserId(), pickedUserItem.getName(), pickedUserItem.getImage(), null, pickedUserItem.isAlreadyIn(), true, "", false, false);
        }

        public final LiteUserModel fromUserItem(Author userItem) {
            Intrinsics.checkNotNullParameter(userItem, "userItem");
            // Keeps the Author's own selected state and phone, with id reused as userId.
            return new LiteUserModel(userItem.getId(), userItem.getId(), userItem.getName(), userItem.getImage(), userItem.getPhone(), userItem.isAlreadyOnTrue(), userItem.isSelected(), "", false, false);
        }

        public final LiteUserModel fromUserRecord(NuxUserItem userItem) {
            Intrinsics.checkNotNullParameter(userItem, "userItem");
            // Same as fromUserItem, except that selected is always false.
            return new LiteUserModel(userItem.getId(), userItem.getId(), userItem.getName(), userItem.getImage(), userItem.getPhone(), userItem.isAlreadyOnTrue(), false, "", false, false);
        }
    }
}
