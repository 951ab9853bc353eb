/*
 * Holds one row for an invitation or friend request list, built from a FriendRequestModel or a
 * NuxUserModel by the companion factories. The static methods forward to those factories. Equality
 * and hashing cover all six fields, but the stable id used for list diffing is the id alone.
 * senderName and threadName must be non-null, while senderImage and threadId may be null.
 */
package app.friends3;

import telvirix.hello.core.model.thread.SimpleThreadModel;
import telvirix.hello.core.model.user.FriendRequestModel;
import telvirix.hello.core.model.user.NuxUserModel;
import telvirix.hello.core.model.user.UserModel;

import app.list.StableIdItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class InvitationRequestItem implements StableIdItem {
    /**
     * Also serves as the stable id, so getStableId returns the same value for two items that share
     * an id even when their other fields differ.
     */
    private final long id;
    private final boolean isOfficial;

    private final String senderName;

    private final String senderImage;

    private final String threadName;

    /**
     * Id of the friend request's first thread. It is null when the request has no threads or the
     * item came from fromNuxUser.
     */
    private final Long threadId;
    public static final Companion Companion = new Companion(null);

    /** For Kotlin callers, which read Companion as the nested class. */
    public static InvitationRequestItem fromFriendRequest(FriendRequestModel friendRequestModel) {
        return Companion.fromFriendRequest(friendRequestModel);
    }

    public static InvitationRequestItem fromNuxUser(NuxUserModel nuxUserModel) {
        return Companion.fromNuxUser(nuxUserModel);
    }

    /**
     * Fails on a null senderName or threadName through the Kotlin null checks, before any field is
     * set; the other four values are stored as given.
     */
    public InvitationRequestItem(long id, String senderName, String senderImage, String threadName, boolean isOfficial, Long threadId) {
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        Intrinsics.checkNotNullParameter(threadName, "threadName");
        this.id = id;
        this.senderName = senderName;
        this.senderImage = senderImage;
        this.threadName = threadName;
        this.isOfficial = isOfficial;
        this.threadId = threadId;
    }

    @Override
    public Long getStableId() {
        return Long.valueOf(getId());
    }

    public final long getId() {
        return this.id;
    }

    public final String getSenderImage() {
        return this.senderImage;
    }

    public final String getSenderName() {
        return this.senderName;
    }

    public final String getThreadName() {
        return this.threadName;
    }

    public final boolean isOfficial() {
        return this.isOfficial;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvitationRequestItem)) {
            return false;
        }
        InvitationRequestItem invitationRequestItem = (InvitationRequestItem) other;
        // Compares every field, using Intrinsics.areEqual for the object fields so that two nulls
        // count as equal.
        if (this.id != invitationRequestItem.id || !Intrinsics.areEqual(this.senderName, invitationRequestItem.senderName) || !Intrinsics.areEqual(this.senderImage, invitationRequestItem.senderImage) || !Intrinsics.areEqual(this.threadName, invitationRequestItem.threadName) || this.isOfficial != invitationRequestItem.isOfficial || !Intrinsics.areEqual(this.threadId, invitationRequestItem.threadId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the order equals checks them, multiplying by 31 at each step. A
        // null senderImage or threadId adds 0, so equal items always hash alike.
        int result = ((Long.hashCode(this.id) * 31) + this.senderName.hashCode()) * 31;
        String senderImage = this.senderImage;
        int result2 = (((((result + (senderImage == null ? 0 : senderImage.hashCode())) * 31) + this.threadName.hashCode()) * 31) + (this.isOfficial ? 1 : 0)) * 31;
        Long threadId = this.threadId;
        return result2 + (threadId != null ? threadId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "InvitationRequestModel(id=" + this.id + ", senderName=" + this.senderName + ", senderImage=" + this.senderImage + ", threadName=" + this.threadName + ", isOfficial=" + this.isOfficial + ", threadId=" + this.threadId + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final InvitationRequestItem fromFriendRequest(FriendRequestModel friendRequestModel) {
            Intrinsics.checkNotNullParameter(friendRequestModel, "friendRequestModel");
            UserModel sender = friendRequestModel.getSender();
            // The id comes from the sender, while the name, photo and official flag come from
            // getUser(). Without a sender, the id falls back to the request's own hashCode(), so
            // different sender-less requests get different ids.
            long id = sender != null ? sender.getId() : friendRequestModel.hashCode();
            String name = friendRequestModel.getUser().getName();
            String photoUrl = friendRequestModel.getUser().getPicture().getPhotoUrl();
            // firstOrNull yields null for an empty thread list instead of throwing. The title of
            // that first thread becomes threadName, and a missing thread or null title becomes "".
            SimpleThreadModel simpleThreadModel = CollectionsKt.firstOrNull(friendRequestModel.getThreads());
            String title = simpleThreadModel != null ? simpleThreadModel.getTitle() : null;
            if (title == null) {
                title = "";
            }
            boolean isOfficial = friendRequestModel.getUser().isOfficial();
            // Reads the same first thread again to take its id as threadId; with no threads the
            // item carries a null threadId.
            SimpleThreadModel firstThread = CollectionsKt.firstOrNull(friendRequestModel.getThreads());
            return new InvitationRequestItem(id, name, photoUrl, title, isOfficial, firstThread != null ? Long.valueOf(firstThread.getId()) : null);
        }

        public final InvitationRequestItem fromNuxUser(NuxUserModel nuxUserModel) {
            Intrinsics.checkNotNullParameter(nuxUserModel, "nuxUserModel");
            // Uses the user's subtitle as threadName, so a null subtitle fails the constructor's
            // check; threadId is always null for these items.
            return new InvitationRequestItem(nuxUserModel.getId(), nuxUserModel.getName(), nuxUserModel.getPicture().getPhotoUrl(), nuxUserModel.getSubtitle(), nuxUserModel.isOfficial(), null);
        }
    }
}
