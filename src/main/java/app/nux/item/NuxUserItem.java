/*
 * Immutable list entry for a person offered during onboarding, either an existing user or a phone
 * contact, with a SyncProgress state. FACTORY builds users with alreadyOnTrue set and no phone,
 * and contacts with an empty first name, no image or subtitle, and both flags false. The stable id
 * is the id only, whereas equals and hashCode cover all nine fields, so a change of state or phone
 * keeps the stable id but makes the entry unequal.
 */
package app.nux.item;

import app.list.StableIdItem;
import app.thread.sync.SyncProgress;

import telvirix.hello.core.model.contacts.PhoneContact;
import telvirix.hello.core.model.user.NuxUserModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class NuxUserItem implements StableIdItem {
    /**
     * Shared factory instance; the null marker is ignored.
     */
    public static final Factory FACTORY = new Factory(null);
    private final boolean alreadyOnTrue;
    private final String firstName;
    private final long id;
    private final String image;
    private final boolean isOfficial;
    private final String name;
    private final String phone;
    private final SyncProgress processingState;
    private final String subtitle;

    /**
     * name, firstName and processingState are checked and throw on null; image, phone and subtitle
     * may be null.
     */
    public NuxUserItem(long id, String name, String firstName, String image, String phone, String subtitle, boolean isOfficial, boolean alreadyOnTrue, SyncProgress processingState) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(processingState, "processingState");
        this.id = id;
        this.name = name;
        this.firstName = firstName;
        this.image = image;
        this.phone = phone;
        this.subtitle = subtitle;
        this.isOfficial = isOfficial;
        this.alreadyOnTrue = alreadyOnTrue;
        this.processingState = processingState;
    }

    // Default-argument bridge: bit 4 defaults firstName to "", bit 0x100 defaults the processing state.
    public NuxUserItem(long id, String name, String firstName, String image, String phone, String subtitle, boolean isOfficial, boolean alreadyOnTrue, SyncProgress processingState, int mask, DefaultConstructorMarker marker) {
        // Traced for fromContact: mask 4 gives 4 & 4 nonzero, so firstName becomes "", and 4 &
        // 0x100 is 0, so the passed state is used; mask 0x104 would also force Pending.
        this(id, name, (mask & 4) != 0 ? "" : firstName, image, phone, subtitle, isOfficial, alreadyOnTrue, (mask & 0x100) != 0 ? SyncProgress.Pending.INSTANCE : processingState);
    }

    @Override
    public Long getStableId() {
        // Boxes the primitive id into a Long; the same id always gives an equal stable id.
        return Long.valueOf(this.id);
    }

    public final long getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    /**
     * True for entries built from a user model, false for those built from a contact.
     */
    public final boolean isAlreadyOnTrue() {
        return this.alreadyOnTrue;
    }

    public final boolean isOfficial() {
        return this.isOfficial;
    }

    /**
     * Returned as passed in, or Pending when the defaulting constructor's 0x100 bit was set.
     */
    public final SyncProgress getProcessingState() {
        return this.processingState;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NuxUserItem)) {
            return false;
        }
        NuxUserItem nuxUserItem = (NuxUserItem) object;
        if (this.id != nuxUserItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, nuxUserItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, nuxUserItem.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, nuxUserItem.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, nuxUserItem.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, nuxUserItem.subtitle)) {
            return false;
        }
        if (this.isOfficial != nuxUserItem.isOfficial) {
            return false;
        }
        if (this.alreadyOnTrue != nuxUserItem.alreadyOnTrue) {
            return false;
        }
        if (!Intrinsics.areEqual(this.processingState, nuxUserItem.processingState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines fields with multiplier 31 in the same order equals compares them; a null image,
        // phone or subtitle adds 0 and each flag adds 1 or 0, so equal items hash alike.
        int result = ((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.firstName.hashCode()) * 31;
        String image = this.image;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        String phone = this.phone;
        result = (result + (phone == null ? 0 : phone.hashCode())) * 31;
        String subtitle = this.subtitle;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        result = (result + (this.isOfficial ? 1 : 0)) * 31;
        result = (result + (this.alreadyOnTrue ? 1 : 0)) * 31;
        return result + this.processingState.hashCode();
    }

    @Override
    public String toString() {
        // Nullable fields print as "null" through string concatenation.
        return "NuxUserItem(id=" + this.id + ", name=" + this.name + ", firstName=" + this.firstName + ", image=" + ((Object) this.image) + ", phone=" + ((Object) this.phone) + ", subtitle=" + ((Object) this.subtitle) + ", isOfficial=" + this.isOfficial + ", alreadyOnTrue=" + this.alreadyOnTrue + ", processingState=" + this.processingState + ')';
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final NuxUserItem fromUserModel(NuxUserModel model, SyncProgress processingState) {
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(processingState, "processingState");
            // Users get no phone, are marked as already on, and take the model's first name, which
            // must be non-null; getPicture() is dereferenced, so it must not return null.
            return new NuxUserItem(model.getId(), model.getName(), model.getFirstName(), model.getPicture().getThumbnailUrl(), null, model.getSubtitle(), model.isOfficial(), true, processingState);
        }

        /**
         * The contact's id and name go straight into the item; a null name fails the constructor's
         * check.
         */
        public final NuxUserItem fromContact(PhoneContact contact, SyncProgress processingState) {
            Intrinsics.checkNotNullParameter(contact, "contact");
            Intrinsics.checkNotNullParameter(processingState, "processingState");
            // Mask 4 turns the null firstName into an empty string so it passes the non-null
            // check. Bit 0x100 is unset, so the given processingState is kept. Contacts are never
            // official or already on. The phone is whatever CollectionsKt.firstOrNull returns for the contact's phone
            // value.
            return new NuxUserItem(contact.getId(), contact.getName(), null, null, CollectionsKt.firstOrNull(contact.getPhone()), null, false, false, processingState, 4, null);
        }
    }
}
