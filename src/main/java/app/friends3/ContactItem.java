/*
 * Models the rows of a contact list as an abstract base with five concrete kinds: member,
 * invitation, me, sent request and user. Each kind is a value class whose equals, hashCode and
 * toString cover all of its own fields. Each subclass constructor first passes key, userId, name,
 * image, alreadyIn, selectable and created up to the base, then stores its own copies, which its
 * overridden getters return. The static factory and fromMemberItem turn upstream models into the
 * right subclass. getFirstName is computed lazily from getName, and getStableId from getId, so
 * both read the subclass values rather than the base fields.
 */
package app.friends3;

import app.list.StableIdItem;
import app.nux.item.NuxPendingItem;
import app.nux.item.NuxUserItem;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContactItem implements StableIdItem {

    /**
     * Shared factory instance; the null argument only selects the public marker constructor, which
     * delegates to the private one.
     */
    public static final ContactItemFactory factory = new ContactItemFactory(null);
    public static final int DEFAULT_SIZE;

    /**
     * Backs getFirstName; the split runs once, on first access, and its result is cached.
     */
    private final kotlin.Lazy firstName$delegate;
    private final org.threeten.bp.LocalDateTime created;
    private final boolean alreadyIn;
    private final long userId;
    /**
     * Each subclass passes its own id as the key, so key always equals getId().
     */
    private final long key;
    private final String name;
    /**
     * Every kind is selectable except MeItem, which is never selectable, and MemberItem, where
     * selectable follows removable.
     */
    private final boolean selectable;
    private final String image;

    /**
     * A current member of the thread. alreadyIn is fixed to true and selectable mirrors removable,
     * so among members only removable ones are selectable.
     */
    public static final class MemberItem extends ContactItem {
        private final long id;
        private final String name;
        private final String image;
        private final boolean removable;

        @Override
        public long getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object obj) {
            // Equal only to another MemberItem with the same id, name, image and removable; name
            // and image compare null-safely through Intrinsics.areEqual.
            return this == obj || ((obj instanceof ContactItem.MemberItem) && getId() == ((ContactItem.MemberItem) obj).getId()
                    && Intrinsics.areEqual(getName(), ((ContactItem.MemberItem) obj).getName())
                    && Intrinsics.areEqual(getImage(), ((ContactItem.MemberItem) obj).getImage())
                    && this.removable == ((ContactItem.MemberItem) obj).removable);
        }

        @Override
        public java.lang.String getName() {
            return this.name;
        }

        @Override
        public java.lang.String getImage() {
            return this.image;
        }

        @Override
        public int hashCode() {
            int result;
            // Uses the 31-multiplier hash over id, name, image (0 when null) and removable (1 or
            // 0). getName() must be non-null or hashCode throws. Example: id 1, name "A", null
            // image, removable true gives (1*31+65)*31 = 2976, then (2976+0)*31+1 = 92257.
            int result2 = ((java.lang.Long.hashCode(getId()) * 31) + getName().hashCode()) * 31;
            String image = this.image;

            result = (this.removable) ? 1 : 0;


            return ((result2 + (image != null ? image.hashCode() : 0)) * 31) + result;
        }

        @Override
        public java.lang.String toString() {
            return "Member(id=" + getId() + ", name=" + getName() + ", image=" + getImage() + ", removable=" + this.removable + ")";
        }

        public MemberItem(long id, String name, String image, boolean removable) {
            // Mask 64 makes the base record the current time; key and userId are both the member's
            // id.
            super(id, id, name, image, true, removable, null, 64, null);
            this.id = id;
            this.name = name;
            this.image = image;
            this.removable = removable;
        }

}

    /**
     * A pending friend request or invitation. Unlike the other kinds, its userId can differ from
     * its id, and it also carries the friendRequest flag and threadId.
     */
    public static final class InvitationItem extends ContactItem {
        private final long id;
        private final long userId;
        private final String name;
        private final String image;
        private final boolean friendRequest;
        private final long threadId;

        @Override
        public long getId() {
            return this.id;
        }

        @Override
        public long getUserId() {
            return this.userId;
        }

        @Override
        public java.lang.String getName() {
            return this.name;
        }

        @Override
        public java.lang.String getImage() {
            return this.image;
        }

        @Override
        public boolean equals(Object obj) {
            boolean same = true;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContactItem.InvitationItem)) {
                return false;
            }
            ContactItem.InvitationItem invitationItem = (ContactItem.InvitationItem) obj;
            // Fields are checked in declaration order and the first mismatch returns false;
            // friendRequest and threadId are combined in the final return.
            if (getId() != invitationItem.getId()) {
                return false;
            }
            if (getUserId() != invitationItem.getUserId()) {
                return false;
            }
            if (!Intrinsics.areEqual(getName(), invitationItem.getName())) {
                return false;
            }
            if (!Intrinsics.areEqual(getImage(), invitationItem.getImage())) {
                return false;
            }
            if (this.friendRequest != invitationItem.friendRequest) {
                same = false;
            }
            return same && this.threadId == invitationItem.threadId;
        }

        @Override
        public int hashCode() {
            // Hashes the fields in the same order that equals compares them; name must be
            // non-null, while a null image hashes as 0.
            int result2 = ((((((((java.lang.Long.hashCode(getId()) * 31) + java.lang.Long.hashCode(getUserId())) * 31) + getName().hashCode()) * 31) + (getImage() != null ? getImage().hashCode() : 0)) * 31) + (this.friendRequest ? 1 : 0));

            return ((result2 * 31) + java.lang.Long.hashCode(this.threadId));
        }

        @Override
        public java.lang.String toString() {
            return "Invitation(id=" + getId() + ", userId=" + getUserId() + ", name=" + getName() + ", image=" + getImage() + ", friendRequest=" + this.friendRequest + ", threadId=" + this.threadId + ")";
        }

        public InvitationItem(long id, long userId, String name, String image, boolean friendRequest, long threadId) {
            // Always selectable and marked alreadyIn; userId is passed through rather than copied
            // from id.
            super(id, userId, name, image, true, true, null, 64, null);
            this.id = id;
            this.userId = userId;
            this.name = name;
            this.image = image;
            this.friendRequest = friendRequest;
            this.threadId = threadId;
        }

}

    /**
     * The current user's own row, always alreadyIn and never selectable.
     */
    public static final class MeItem extends ContactItem {
        private final long id;
        private final String name;
        private final String image;

        @Override
        public long getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof ContactItem.MeItem) && getId() == ((ContactItem.MeItem) obj).getId()
                    && Intrinsics.areEqual(getName(), ((ContactItem.MeItem) obj).getName())
                    && Intrinsics.areEqual(getImage(), ((ContactItem.MeItem) obj).getImage()));
        }

        @Override
        public java.lang.String getName() {
            return this.name;
        }

        @Override
        public java.lang.String getImage() {
            return this.image;
        }

        @Override
        public int hashCode() {
            // Example: id 1, name "A", null image gives (1*31 + 65)*31 + 0 = 2976.
            return (((java.lang.Long.hashCode(getId()) * 31) + getName().hashCode()) * 31) + (getImage() != null ? getImage().hashCode() : 0);
        }

        @Override
        public java.lang.String toString() {
            return "Me(id=" + getId() + ", name=" + getName() + ", image=" + getImage() + ")";
        }

        public MeItem(long id, String name, String image) {
            super(id, id, name, image, true, false, null, 64, null);
            this.id = id;
            this.name = name;
            this.image = image;
        }


    }

    /**
     * The only kind whose created comes from the caller. It goes up through the eight-argument
     * constructor, which applies no mask, and is also kept here for getCreated.
     */
    public static final class SentItem extends ContactItem {
        private final long id;
        private final String name;
        private final String image;
        private final boolean alreadyIn;
        private final org.threeten.bp.LocalDateTime created;

        @Override
        public long getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object obj) {
            boolean same = true;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContactItem.SentItem)) {
                return false;
            }
            ContactItem.SentItem sentItem = (ContactItem.SentItem) obj;
            if (getId() != sentItem.getId()) {
                return false;
            }
            if (!Intrinsics.areEqual(getName(), sentItem.getName())) {
                return false;
            }
            if (!Intrinsics.areEqual(getImage(), sentItem.getImage())) {
                return false;
            }
            if (isAlreadyIn() != sentItem.isAlreadyIn()) {
                return false;
            }
            // created is the last field compared, so two sent items that differ only in creation
            // time are unequal.
            if (!Intrinsics.areEqual(getCreated(), sentItem.getCreated())) {
                same = false;
            }
            if (same) {
                return true;
            }
            return false;
        }

        @Override
        public java.lang.String getName() {
            return this.name;
        }

        @Override
        public java.lang.String getImage() {
            return this.image;
        }

        @Override
        public boolean isAlreadyIn() {
            return this.alreadyIn;
        }

        @Override
        public int hashCode() {
            int result;
            int result2 = ((java.lang.Long.hashCode(getId()) * 31) + getName().hashCode()) * 31;
            String image = getImage();

            result = (isAlreadyIn()) ? 1 : 0;


            // Unlike the other kinds, this hash includes getCreated().hashCode(), so created must
            // be non-null as well as name.
            return ((((result2 + (image != null ? image.hashCode() : 0)) * 31) + (result)) * 31) + getCreated().hashCode();
        }

        @Override
        public java.lang.String toString() {
            return "Sent(id=" + getId() + ", name=" + getName() + ", image=" + getImage() + ", alreadyInTrue=" + isAlreadyIn() + ", created=" + getCreated() + ")";
        }

        public org.threeten.bp.LocalDateTime getCreated() {
            return this.created;
        }

        public SentItem(long id, String name, String image, boolean alreadyIn, org.threeten.bp.LocalDateTime created) {
            super(id, id, name, image, alreadyIn, true, created, null);
            this.id = id;
            this.name = name;
            this.image = image;
            this.alreadyIn = alreadyIn;
            this.created = created;
        }
    }

    /**
     * A plain user row: alreadyIn comes from the caller and the row is always selectable. The
     * factory builds it for ordinary contacts, and fromMemberItem builds it for non-members with
     * alreadyIn true.
     */
    public static final class UserItem extends ContactItem {
        private final long id;
        private final String name;
        private final String image;
        private final boolean alreadyIn;

        @Override
        public long getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof ContactItem.UserItem) && getId() == ((ContactItem.UserItem) obj).getId()
                    && Intrinsics.areEqual(getName(), ((ContactItem.UserItem) obj).getName())
                    && Intrinsics.areEqual(getImage(), ((ContactItem.UserItem) obj).getImage())
                    && isAlreadyIn() == ((ContactItem.UserItem) obj).isAlreadyIn());
        }

        @Override
        public java.lang.String getName() {
            return this.name;
        }

        @Override
        public java.lang.String getImage() {
            return this.image;
        }

        @Override
        public boolean isAlreadyIn() {
            return this.alreadyIn;
        }

        @Override
        public int hashCode() {
            int result;
            int result2 = ((java.lang.Long.hashCode(getId()) * 31) + getName().hashCode()) * 31;
            String image = getImage();
            result = (isAlreadyIn()) ? 1 : 0;

            // Hashes id, name, image and alreadyIn; the boolean term is added last with no
            // trailing multiply, as in MemberItem.
            return ((((result2 + (image != null ? image.hashCode() : 0)) * 31) + (result)));
        }

        @Override
        public java.lang.String toString() {
            return "User(id=" + getId() + ", name=" + getName() + ", image=" + getImage() + ", alreadyInTrue=" + isAlreadyIn() + ")";
        }

        public UserItem(long id, String name, String image, boolean alreadyIn) {
            super(id, id, name, image, alreadyIn, true, null, 64, null);
            this.id = id;
            this.name = name;
            this.image = image;
            this.alreadyIn = alreadyIn;
        }

    }

    /** A thread member row: a member keeps deletable as removable, a non-member becomes a UserItem already in. */
    public static ContactItem fromMemberItem(app.friends3.MemberItem item) {
        // The parameter is the top-level app.friends3.MemberItem, while the MemberItem constructed
        // here is the nested ContactItem.MemberItem.
        return item.getAlreadyInThread() ? new MemberItem(item.getUserId(), item.getFullName(), item.getImageUrl(), item.getDeletable()) : new UserItem(item.getUserId(), item.getFullName(), item.getImageUrl(), true);
    }

    /**
     * Builds rows from upstream models; callers reach it through the static factory field.
     */
    public static final class ContactItemFactory {
        private ContactItemFactory() {
        }

        public final ContactItem fromContactModel(LiteUserModel liteUserModel) {
            // Anything that is neither a friend request nor an invitation becomes a UserItem.
            // Otherwise the result is an InvitationItem whose friendRequest comes from the model,
            // so an invitation that is not a friend request gets false.
            if (!liteUserModel.isFriendRequest() && !liteUserModel.isInvitation()) {
                return new UserItem(liteUserModel.getId(), liteUserModel.getName(), liteUserModel.getImage(), liteUserModel.isAlreadyOnTrue());
            }
            // The model supplies id and userId separately, and threadId is filled with -2L.
            return new InvitationItem(liteUserModel.getId(), liteUserModel.getUserId(), liteUserModel.getName(), liteUserModel.getImage(), liteUserModel.isFriendRequest(), -2L);
        }

        public final ContactItem fromItem(app.friends3.MemberItem item) {
            // Same mapping as the static fromMemberItem.
            return item.getAlreadyInThread() ? new MemberItem(item.getUserId(), item.getFullName(), item.getImageUrl(), item.getDeletable()) : new UserItem(item.getUserId(), item.getFullName(), item.getImageUrl(), true);
        }

        public final SentItem fromSentRequest(SentRequestItem sentItem) {
            // Copies created from the request, so the resulting SentItem keeps the request's
            // creation time instead of the current time.
            return new SentItem(sentItem.getId(), sentItem.getName(), sentItem.getImage(), sentItem.isAlreadyIn(), sentItem.getCreated());
        }

        public final UserItem fromUser(NuxUserItem user) {
            return new UserItem(user.getId(), user.getName(), user.getImage(), user.isAlreadyOnTrue());
        }

        public final InvitationItem fromInvitation(NuxPendingItem invitation) {
            // The pending item's id fills both id and userId, and friendRequest is always true.
            return new InvitationItem(invitation.getId(), invitation.getId(), invitation.getName(), invitation.getImage(), true, -2L);
        }

        public ContactItemFactory(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    /**
     * Only stores the values passed in. Subclass fields are still unassigned while this runs,
     * which is why the first name is deferred into a lazy instead of computed here.
     */
    private ContactItem(long key, long userId, String name, String image, boolean alreadyIn, boolean selectable, org.threeten.bp.LocalDateTime created) {
        this.key = key;
        this.userId = userId;
        this.name = name;
        this.image = image;
        this.alreadyIn = alreadyIn;
        this.selectable = selectable;
        this.created = created;
        // First word of the name, or the whole name when there is none
        this.firstName$delegate = kotlin.LazyKt.lazy(() -> {
            // Splits on a single space with no limit, so a name with a leading space yields an
            // empty first word.
            String first = kotlin.collections.CollectionsKt.firstOrNull(kotlin.text.StringsKt.split(ContactItem.this.getName(), new String[]{" "}, false, 0));
            return first == null ? ContactItem.this.getName() : first;
        });
    }

    /**
     * Marker overload used directly by SentItem; created passes through unchanged.
     */
    public ContactItem(long key, long userId, String name, String image, boolean alreadyIn, boolean selectable, org.threeten.bp.LocalDateTime created, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(key, userId, name, image, alreadyIn, selectable, created);
    }

    @Override
    public Long getStableId() {
        // The stable id is getId() alone, so rows of different kinds with the same id share a
        // stable id, for example a MemberItem and a UserItem both built for user 5.
        return Long.valueOf(getId());
    }

    /**
     * InvitationItem overrides this with its own field; every other kind reads the base value,
     * which equals its id.
     */
    public long getUserId() {
        return this.userId;
    }

    /**
     * SentItem and UserItem override this; MemberItem, InvitationItem and MeItem report the base
     * value, which is true for each of them.
     */
    public boolean isAlreadyIn() {
        return this.alreadyIn;
    }

    public abstract long getId();

    public abstract String getName();

    public abstract String getImage();

    /**
     * Bit 64 of mask discards the passed created and uses org.threeten.bp.LocalDateTime.now() instead. Every subclass
     * except SentItem passes 64 with a null created.
     */
    public ContactItem(long id, long userId, String name, String image, boolean alreadyIn, boolean selectable, org.threeten.bp.LocalDateTime created, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(id, userId, name, image, alreadyIn, selectable, (mask & 64) != 0 ? org.threeten.bp.LocalDateTime.now() : created, null);
    }

    public final String getFirstName() {
        return (String) this.firstName$delegate.getValue();
    }

    static {
        DEFAULT_SIZE = 8;
    }

}
