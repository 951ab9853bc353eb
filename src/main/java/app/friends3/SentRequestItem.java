/*
 * Immutable row for a request the user sent, either a thread invitation or a friend request, with
 * equals, hashCode and toString over all eight fields. The nested factory maps InvitationModel and
 * FriendRequestModel into rows. Its $default companions fill omitted arguments according to mask
 * bits, and the outer static fromFriendRequest and fromInvitation call those companions. key
 * serves as both getId and the stable id.
 */
package app.friends3;

import app.list.StableIdItem;
import app.thread.sync.SyncOutcome;
import telvirix.hello.core.model.thread.InvitationModel;
import telvirix.hello.core.model.user.FriendRequestModel;
import telvirix.hello.core.model.user.UserModel;

import kotlin.jvm.internal.Intrinsics;

public final class SentRequestItem implements StableIdItem {
    /**
     * Shared factory; the null argument only selects the public marker constructor.
     */
    public static final SentRequestItemFactory factory = new SentRequestItemFactory(null);

    // Static forms of the factory with its defaults (Success state; invitation subtitle from the
    // thread title), for Kotlin callers.
    public static SentRequestItem fromFriendRequest(FriendRequestModel friendRequestModel, String subtitle) {
        // Mask 4 defaults only processingState, to Success; the subtitle is kept as passed.
        return SentRequestItemFactory.fromFriendRequest$default(factory, friendRequestModel, subtitle, null, 4, null);
    }

    public static SentRequestItem fromInvitation(InvitationModel invitation) {
        // Mask 6 is 2 + 4, so both nulls passed are replaced: the subtitle becomes the invitation
        // thread's title and the state becomes Success.
        return SentRequestItemFactory.fromInvitation$default(factory, invitation, null, null, 6, null);
    }
    private final long key;
    private final String name;
    private final String image;
    private final String subtitle;
    private final boolean isOfficial;
    private final boolean alreadyIn;
    private final org.threeten.bp.LocalDateTime created;
    private final SyncOutcome processingState;
    public static final int DEFAULT_SIZE;

    public final long getId() {
        return this.key;
    }

    @Override
    public Long getStableId() {
        // The key is boxed as the stable id, matching getId.
        return this.key;
    }

    public final String getName() {
        return this.name;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final boolean isOfficial() {
        return this.isOfficial;
    }

    public final boolean isAlreadyIn() {
        return this.alreadyIn;
    }

    public final org.threeten.bp.LocalDateTime getCreated() {
        return this.created;
    }

    public final SyncOutcome getProcessingState() {
        return this.processingState;
    }

    @Override
    public String toString() {
        return "SentRequestModel(id=" + this.key + ", name=" + this.name + ", image=" + this.image + ", subtitle=" + this.subtitle + ", isOfficial=" + this.isOfficial + ", alreadyInTrue=" + this.alreadyIn + ", created=" + this.created + ", processingState=" + this.processingState + ")";
    }

    @Override
    public int hashCode() {
        int result;
        // Hashes the fields in the same order that equals compares them. name, created and
        // processingState must be non-null, while a null image or subtitle hashes as 0.
        int result2 = ((((Long.hashCode(this.key) * 31 + this.name.hashCode()) * 31) + (this.image == null ? 0 : this.image.hashCode())) * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31;
        result = (this.isOfficial) ? 1 : 0;
        result2 = (result2 + result) * 31;
        result = (this.alreadyIn) ? 1 : 0;
        return ((result2 + result) * 31 + this.created.hashCode()) * 31 + this.processingState.hashCode();

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SentRequestItem)) {
            return false;
        } else {
            SentRequestItem item = (SentRequestItem)other;
            // Compares all eight fields in order and returns false at the first mismatch; strings,
            // created and processingState compare null-safely.
            if (this.key != item.key) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, item.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.image, item.image)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, item.subtitle)) {
                return false;
            } else if (this.isOfficial != item.isOfficial) {
                return false;
            } else if (this.alreadyIn != item.alreadyIn) {
                return false;
            } else if (!Intrinsics.areEqual(this.created, item.created)) {
                return false;
            } else if (!Intrinsics.areEqual(this.processingState, item.processingState)) {
                return false;
            } else {
                return true;
            }
        }
    }

    static {
        DEFAULT_SIZE = 8;
    }

    public SentRequestItem(long key, String name, String image, String subtitle, boolean isOfficial, boolean alreadyIn, org.threeten.bp.LocalDateTime created, SyncOutcome processingState) {
        this.key = key;
        this.name = name;
        this.image = image;
        this.subtitle = subtitle;
        this.isOfficial = isOfficial;
        this.alreadyIn = alreadyIn;
        this.created = created;
        this.processingState = processingState;
    }

    public static final class SentRequestItemFactory {
        public final SentRequestItem fromInvitation(InvitationModel invitation, String subtitle, SyncOutcome processingState) {
            // The invitation's id becomes the key and its getKey() value fills the name slot. The
            // image is null and alreadyIn is false, while isOfficial and created come from the
            // invitation and its user.
            return new SentRequestItem(invitation.getId(), invitation.getKey(), null, subtitle, invitation.getUser().isOfficial(), false, invitation.getCreated(), processingState);
        }

        public static SentRequestItem fromInvitation$default(SentRequestItemFactory factory, InvitationModel invitation, String subject, SyncOutcome processingState, int mask, Object unused) {
            // Bit 2 replaces the subtitle with invitation.getThread().getTitle(), and bit 4
            // replaces the state with Success; the last parameter is ignored.
            if ((mask & 2) != 0) {
                subject = invitation.getThread().getTitle();
            }

            if ((mask & 4) != 0) {
                processingState = SyncOutcome.Success.INSTANCE;
            }

            return factory.fromInvitation(invitation, subject, processingState);
        }

        public final SentRequestItem fromFriendRequest(FriendRequestModel friendRequestModel, String subtitle, SyncOutcome itemState) {
            UserModel receiver = friendRequestModel.getReceiver();
            long receiverId;
            // A missing receiver falls back to the request's own hashCode, so receiver-less
            // requests get their own keys.
            if (receiver != null) {
                receiverId = receiver.getId();
            } else {
                receiverId = (long)friendRequestModel.hashCode();
            }

            // The name, thumbnail and official flag come from getUser(). alreadyIn is always true
            // for friend requests, and created comes from the request.
            return new SentRequestItem(receiverId, friendRequestModel.getUser().getName(), friendRequestModel.getUser().getPicture().getThumbnailUrl(), subtitle, friendRequestModel.getUser().isOfficial(), true, friendRequestModel.getCreated(), itemState);
        }

        public static SentRequestItem fromFriendRequest$default(SentRequestItemFactory factory, FriendRequestModel friendRequestModel, String subject, SyncOutcome processingState, int mask, Object unused) {
            // Only bit 4 is read here, so the subtitle has no default and is always passed
            // through.
            if ((mask & 4) != 0) {
                processingState = SyncOutcome.Success.INSTANCE;
            }

            return factory.fromFriendRequest(friendRequestModel, subject, processingState);
        }



        private SentRequestItemFactory() {

        }

        public SentRequestItemFactory(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
