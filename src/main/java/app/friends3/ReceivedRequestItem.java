/*
 * Immutable row for a request the user received, either a thread invitation or a friend request,
 * with equals, hashCode and toString over all eleven fields. The nested factory builds rows from
 * InvitationModel or FriendRequestModel and passes a mask to the defaults constructor, which
 * replaces threadId, friendRequest, invitation or processingState according to the set bits. key
 * serves as both getId and the stable id. processingState carries whatever SyncOutcome the caller
 * supplies.
 */
package app.friends3;

import app.list.StableIdItem;
import app.thread.sync.SyncOutcome;
import telvirix.hello.core.model.thread.InvitationModel;
import telvirix.hello.core.model.user.FriendRequestModel;
import telvirix.hello.core.model.user.UserModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReceivedRequestItem implements StableIdItem {
    /**
     * Shared factory; the null argument only selects the public marker constructor.
     */
    public static final ReceivedRequestItemFactory factory = new ReceivedRequestItemFactory(null);

    private final long key;
    private final long userId;
    private final String name;
    private final String nickname;
    private final String image;
    private final String threadName;
    private final boolean isOfficial;
    private final long threadId;
    private final boolean friendRequest;
    private final boolean invitation;
    /**
     * Sync state of the row; the mask constructor substitutes SyncOutcome.Success.INSTANCE when
     * bit 1024 is set.
     */
    private final SyncOutcome processingState;

    @Override
    public Long getStableId() {
        // The key is boxed as the stable id, matching getId.
        return this.key;
    }

    @Override
    public String toString() {
        return "ReceivedRequestModel(id=" + this.key + ", userId=" + this.userId + ", name=" + this.name + ", nickname=" + this.nickname + ", image=" + this.image + ", threadName=" + this.threadName + ", isOfficial=" + this.isOfficial + ", threadId=" + this.threadId + ", friendRequest=" + this.friendRequest + ", invitation=" + this.invitation + ", processingState=" + this.processingState + ")";
    }

    @Override
    public int hashCode() {
        // Hashes the fields in the same order that equals compares them. name, threadName and
        // processingState must be non-null, while a null nickname or image hashes as 0.
        int result = ((Long.hashCode(this.key) * 31 + Long.hashCode(this.userId)) * 31 + this.name.hashCode()) * 31;
        result = (result + (this.nickname == null ? 0 : this.nickname.hashCode())) * 31;
        result = ((result + (this.image != null ? this.image.hashCode() : 0)) * 31 + this.threadName.hashCode()) * 31;
        result = ((result + (this.isOfficial ? 1 : 0)) * 31 + Long.hashCode(this.threadId)) * 31;
        result = (result + (this.friendRequest ? 1 : 0)) * 31;
        return (result + (this.invitation ? 1 : 0)) * 31 + this.processingState.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReceivedRequestItem)) {
            return false;
        } else {
            ReceivedRequestItem item = (ReceivedRequestItem)other;
            // Compares all eleven fields in declaration order and returns false at the first
            // mismatch; strings and processingState compare null-safely.
            if (this.key != item.key) {
                return false;
            } else if (this.userId != item.userId) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, item.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nickname, item.nickname)) {
                return false;
            } else if (!Intrinsics.areEqual(this.image, item.image)) {
                return false;
            } else if (!Intrinsics.areEqual(this.threadName, item.threadName)) {
                return false;
            } else if (this.isOfficial != item.isOfficial) {
                return false;
            } else if (this.threadId != item.threadId) {
                return false;
            } else if (this.friendRequest != item.friendRequest) {
                return false;
            } else if (this.invitation != item.invitation) {
                return false;
            } else if (!Intrinsics.areEqual(this.processingState, item.processingState)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public ReceivedRequestItem(long key, long userId, String name, String nickname, String image, String threadName, boolean isOfficial, long threadId, boolean friendRequest, boolean invitation, SyncOutcome processingState) {
        this.key = key;
        this.userId = userId;
        this.name = name;
        this.nickname = nickname;
        this.image = image;
        this.threadName = threadName;
        this.isOfficial = isOfficial;
        this.threadId = threadId;
        this.friendRequest = friendRequest;
        this.invitation = invitation;
        this.processingState = processingState;
    }

    public ReceivedRequestItem(long key, long userId, String name, String nickname, String image, String threadName, boolean isOfficial, long threadId, boolean friendRequest, boolean invitation, SyncOutcome processingState, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit replaces one argument: 128 sets threadId to -2L, 256 clears friendRequest,
        // 512 clears invitation, and 1024 uses Success. No other bits are read.
        this(key, userId, name, nickname, image, threadName, isOfficial, (mask & 128) != 0 ? -2L : threadId, (mask & 256) != 0 ? false : friendRequest, (mask & 512) != 0 ? false : invitation, (mask & 1024) != 0 ? SyncOutcome.Success.INSTANCE : processingState);
    }

    public final long getId() {
        return this.key;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getThreadName() {
        return this.threadName;
    }

    public final boolean isOfficial() {
        return this.isOfficial;
    }

    public final boolean isFriendRequest() {
        return this.friendRequest;
    }

    public final boolean isInvitation() {
        return this.invitation;
    }

    public final SyncOutcome getProcessingState() {
        return this.processingState;
    }

    public static final class ReceivedRequestItemFactory {
        public final ReceivedRequestItem fromInvitation(InvitationModel invitation, String threadName, SyncOutcome itemState) {
            // The key is the invitation id. userId, name, nickname, thumbnail and the official
            // flag come from invitation.getUser(), and threadId is the invitation's thread id.
            // Mask 256 only clears friendRequest, which is already false.
            return new ReceivedRequestItem(invitation.getId(), invitation.getUser().getId(), invitation.getUser().getName(), invitation.getUser().getNickname(), invitation.getUser().getPicture().getThumbnailUrl(), threadName, invitation.getUser().isOfficial(), invitation.getThread().getId(), false, true, itemState, 256, null);
        }

        public final ReceivedRequestItem fromFriendRequest(FriendRequestModel friendRequestModel, String threadName, SyncOutcome itemState) {
            UserModel sender = friendRequestModel.getSender();
            long senderId;
            // Without a sender, the key comes from the displayed user's id, while userId falls
            // back to this factory's hashCode.
            if (sender != null) {
                senderId = sender.getId();
            } else {
                senderId = friendRequestModel.getUser().getId();
            }

            // getSender() is read again for userId; when it is non-null, key and userId are the
            // same sender id.
            UserModel senderAgain = friendRequestModel.getSender();
            // Mask 640 is 512 + 128. invitation is cleared (it is already false) and the 0L
            // threadId becomes -2L. friendRequest stays true and itemState is kept, because bits
            // 256 and 1024 are unset. Display fields come from getUser(), not from the sender.
            return new ReceivedRequestItem(senderId, senderAgain != null ? senderAgain.getId() : (long)this.hashCode(), friendRequestModel.getUser().getName(), friendRequestModel.getUser().getNickname(), friendRequestModel.getUser().getPicture().getThumbnailUrl(), threadName, friendRequestModel.getUser().isOfficial(), 0L, true, false, itemState, 640, null);
        }

         private ReceivedRequestItemFactory() { }

        public ReceivedRequestItemFactory(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
