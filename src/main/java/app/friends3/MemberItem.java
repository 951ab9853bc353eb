/*
 * Immutable row model for a thread member or user. It carries display data, action flags, an
 * optional relation status and a non-null sync processingState. The companion builds it from a
 * MemberModel or a UserModel; the static create, fromMember and fromUser methods forward there,
 * the last two through $default helpers that fill unspecified arguments according to a bit mask.
 * The mask constructor and copy$default use the same scheme: a set bit replaces the matching
 * argument with its default or, for copy, with the current field.
 */
package app.friends3;

import telvirix.hello.core.model.media.Picture;
import telvirix.hello.core.model.thread.MemberModel;
import telvirix.hello.core.model.user.PersonRelationStatus;
import telvirix.hello.core.model.user.UserModel;

import app.list.StableIdItem;
import app.thread.sync.SyncProgress;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MemberItem implements StableIdItem {
    private final boolean addable;
    private final boolean alreadyInThread;
    private final boolean deletable;
    private final boolean friendable;
    /**
     * Serves as the stable id, as getUserId and as the first field compared in equals.
     */
    private final long id;

    private final String image;
    private final boolean official;

    /**
     * Never null; items made by the companion factories start at SyncProgress.Idle.INSTANCE.
     */
    private final SyncProgress processingState;
    private final boolean selected;
    /**
     * Defaults to false in both $default helpers and in the mask constructor.
     */
    private final boolean optionsAvailable;

    private final String name;

    /**
     * May be null; fromUser always leaves it null, and fromMember takes it from the member's
     * status.
     */
    private final PersonRelationStatus relationStatus;

    private final String subtitle;
    public static final Companion Companion = new Companion(null);

    /** Companion.fromMember for Kotlin callers, which see Companion as the nested class. */
    public static MemberItem create(MemberModel user, boolean selected, boolean deletable, String subtitle, boolean isOptionsAvailable) {
        // Passes every argument explicitly, so no defaults apply and deletable is exactly the
        // caller's value.
        return Companion.fromMember(user, selected, deletable, subtitle, isOptionsAvailable);
    }

    /** For Kotlin callers: fromMember with the Kotlin defaults for the other parameters. */
    public static MemberItem fromMember(MemberModel user, boolean selected) {
        // Mask 28 is 4 + 8 + 16, so deletable is read from the member's manage options, subtitle
        // becomes null and options are unavailable; selected stays as given.
        return Companion.fromMember$default(Companion, user, selected, false, null, false, 28, null);
    }

    /** For Kotlin callers: fromUser with the Kotlin defaults for the other parameters. */
    public static MemberItem fromUser(UserModel user, boolean selected) {
        // Also uses mask 28. Bit 2 for selected is not set, so the caller's selected is kept,
        // while deletable becomes false, subtitle null and options unavailable.
        return Companion.fromUser$default(Companion, user, selected, false, null, false, 28, null);
    }

    /**
     * Requires a non-null name and processingState; all other values are stored unchanged.
     */
    public MemberItem(long id, String name, String image, boolean selected, boolean deletable, boolean friendable, boolean addable, boolean alreadyInThread, boolean official, PersonRelationStatus relationStatus, String subtitle, boolean optionsAvailable, SyncProgress processingState) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(processingState, "processingState");
        this.id = id;
        this.name = name;
        this.image = image;
        this.selected = selected;
        this.deletable = deletable;
        this.friendable = friendable;
        this.addable = addable;
        this.alreadyInThread = alreadyInThread;
        this.official = official;
        this.relationStatus = relationStatus;
        this.subtitle = subtitle;
        this.optionsAvailable = optionsAvailable;
        this.processingState = processingState;
    }

    public MemberItem(long id, String name, String image, boolean selected, boolean deletable, boolean friendable, boolean addable, boolean alreadyInThread, boolean official, PersonRelationStatus relationStatus, String subtitle, boolean optionsAvailable, SyncProgress processingState, int mask, DefaultConstructorMarker marker) {
        // Bits 512, 1024, 2048 and 4096 replace relationStatus, subtitle, optionsAvailable and
        // processingState with null, null, false and Idle; the nine lower fields have no defaults
        // here. For mask 4608 (4096 + 512), relationStatus becomes null and processingState
        // becomes Idle.
        this(id, name, image, selected, deletable, friendable, addable, alreadyInThread, official, (mask & 512) != 0 ? null : relationStatus, (mask & 1024) != 0 ? null : subtitle, (mask & 2048) != 0 ? false : optionsAvailable, (mask & 4096) != 0 ? SyncProgress.Idle.INSTANCE : processingState);
    }

    public static MemberItem copy$default(MemberItem memberItem, long id, String name, String image, boolean selected, boolean deletable, boolean friendable, boolean addable, boolean alreadyInThread, boolean official, PersonRelationStatus relationStatus, String subtitle, boolean optionsAvailable, SyncProgress processingState, int mask, Object marker) {
        // Each bit, from 1 for id up to 4096 for processingState in parameter order, keeps the
        // current field instead of the argument. Example: mask 8183 (every bit except 8) copies
        // the item with only selected replaced.
        return memberItem.copy((mask & 1) != 0 ? memberItem.id : id, (mask & 2) != 0 ? memberItem.name : name, (mask & 4) != 0 ? memberItem.image : image, (mask & 8) != 0 ? memberItem.selected : selected, (mask & 16) != 0 ? memberItem.deletable : deletable, (mask & 32) != 0 ? memberItem.friendable : friendable, (mask & 64) != 0 ? memberItem.addable : addable, (mask & 128) != 0 ? memberItem.alreadyInThread : alreadyInThread, (mask & 256) != 0 ? memberItem.official : official, (mask & 512) != 0 ? memberItem.relationStatus : relationStatus, (mask & 1024) != 0 ? memberItem.subtitle : subtitle, (mask & 2048) != 0 ? memberItem.optionsAvailable : optionsAvailable, (mask & 4096) != 0 ? memberItem.processingState : processingState);
    }

    @Override
    public Long getStableId() {
        // Boxes the id to Long; no other field affects the stable id, unlike equals.
        return this.id;
    }

    /**
     * The addeableToThread and isOfficial parameters fill the addable and official fields; name
     * and processingState must be non-null.
     */
    public final MemberItem copy(long id, String name, String image, boolean selected, boolean deletable, boolean friendable, boolean addeableToThread, boolean alreadyInThread, boolean isOfficial, PersonRelationStatus relationStatus, String subtitle, boolean optionsAvailable, SyncProgress processingState) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(processingState, "processingState");
        return new MemberItem(id, name, image, selected, deletable, friendable, addeableToThread, alreadyInThread, isOfficial, relationStatus, subtitle, optionsAvailable, processingState);
    }

    public final boolean getAddable() {
        return this.addable;
    }

    public final boolean getAlreadyInThread() {
        return this.alreadyInThread;
    }

    public final boolean getDeletable() {
        return this.deletable;
    }

    public final boolean getFriendable() {
        return this.friendable;
    }

    /**
     * Returns the same id as getStableId; the item keeps no separate user id.
     */
    public final long getUserId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.image;
    }

    public final String getFullName() {
        return this.name;
    }

    public final boolean getOptionsAvailable() {
        return this.optionsAvailable;
    }

    public final SyncProgress getProcessingState() {
        return this.processingState;
    }

    public final String getSubtitleText() {
        return this.subtitle;
    }

    public final boolean isOfficial() {
        return this.official;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberItem)) {
            return false;
        }
        MemberItem memberItem = (MemberItem) other;
        // Compares all thirteen fields: relationStatus by reference with !=, and the nullable
        // strings and processingState through Intrinsics.areEqual.
        if (this.id != memberItem.id || !Intrinsics.areEqual(this.name, memberItem.name) || !Intrinsics.areEqual(this.image, memberItem.image) || this.selected != memberItem.selected || this.deletable != memberItem.deletable || this.friendable != memberItem.friendable || this.addable != memberItem.addable || this.alreadyInThread != memberItem.alreadyInThread || this.official != memberItem.official || this.relationStatus != memberItem.relationStatus || !Intrinsics.areEqual(this.subtitle, memberItem.subtitle) || this.optionsAvailable != memberItem.optionsAvailable || !Intrinsics.areEqual(this.processingState, memberItem.processingState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = ((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31;
        String image = this.image;
        // Each boolean adds 1 or 0 before the running total is multiplied by 31, in the same order
        // as equals.
        int flagsHash = (((((((((((((result + (image == null ? 0 : image.hashCode())) * 31) + (this.selected ? 1 : 0)) * 31) + (this.deletable ? 1 : 0)) * 31) + (this.friendable ? 1 : 0)) * 31) + (this.addable ? 1 : 0)) * 31) + (this.alreadyInThread ? 1 : 0)) * 31) + (this.official ? 1 : 0)) * 31;
        PersonRelationStatus relationStatus = this.relationStatus;
        int statusHash = (flagsHash + (relationStatus == null ? 0 : relationStatus.hashCode())) * 31;
        String subtitle = this.subtitle;
        // processingState is hashed directly because the constructor guarantees it is non-null; a
        // null relationStatus or subtitle adds 0.
        return ((((statusHash + (subtitle != null ? subtitle.hashCode() : 0)) * 31) + (this.optionsAvailable ? 1 : 0)) * 31) + this.processingState.hashCode();
    }

    @Override
    public String toString() {
        long id = this.id;
        String name = this.name;
        String image = this.image;
        boolean selected = this.selected;
        boolean deletable = this.deletable;
        boolean friendable = this.friendable;
        boolean addable = this.addable;
        boolean alreadyInThread = this.alreadyInThread;
        boolean official = this.official;
        PersonRelationStatus relationStatus = this.relationStatus;
        String subtitle = this.subtitle;
        boolean optionsAvailable = this.optionsAvailable;
        SyncProgress processingState = this.processingState;
        // Labels addable and official as addeableToThread and isOfficial, matching copy's
        // parameter names rather than the field names.
        return "MemberItem(id=" + id + ", name=" + name + ", image=" + image + ", selected=" + selected + ", deletable=" + deletable + ", friendable=" + friendable + ", addeableToThread=" + addable + ", alreadyInThread=" + alreadyInThread + ", isOfficial=" + official + ", relationStatus=" + relationStatus + ", subtitle=" + subtitle + ", optionsAvailable=" + optionsAvailable + ", processingState=" + processingState + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public static MemberItem fromMember$default(Companion companion, MemberModel memberModel, boolean selected, boolean deletable, String subtitle, boolean isOptionsAvailable, int mask, Object marker) {
            if ((mask & 4) != 0) {
                // Bit 4 defaults deletable to the member's own manage option, unlike
                // fromUser$default, which defaults it to false.
                deletable = memberModel.getManageOptions().getDeletable();
            }
            if ((mask & 8) != 0) {
                subtitle = null;
            }
            if ((mask & 16) != 0) {
                isOptionsAvailable = false;
            }
            return companion.fromMember(memberModel, selected, deletable, subtitle, isOptionsAvailable);
        }

        public static MemberItem fromUser$default(Companion companion, UserModel userModel, boolean selected, boolean deletable, String subtitle, boolean isOptionsAvailable, int mask, Object marker) {
            if ((mask & 2) != 0) {
                // Bit 2 would default selected to true; the static fromUser wrapper passes mask
                // 28, which leaves this bit clear.
                selected = true;
            }
            if ((mask & 4) != 0) {
                deletable = false;
            }
            if ((mask & 8) != 0) {
                subtitle = null;
            }
            if ((mask & 16) != 0) {
                isOptionsAvailable = false;
            }
            return companion.fromUser(userModel, selected, deletable, subtitle, isOptionsAvailable);
        }

        public final MemberItem fromMember(MemberModel user, boolean selected, boolean deletable, String subtitle, boolean isOptionsAvailable) {
            Picture picture;
            Intrinsics.checkNotNullParameter(user, "user");
            // A null picture gives a null image, and alreadyInThread is always true. friendable
            // and addable come from the member's manage options, and mask 4096 makes
            // processingState Idle.
            return new MemberItem(user.getId(), user.getName(), (picture = user.getPicture()) == null ? null : picture.getThumbnailUrl(), selected, deletable, user.getManageOptions().getFriendable(), user.getManageOptions().getAddable(), true, user.isOfficial(), user.getStatus(), subtitle, isOptionsAvailable, null, 4096, null);
        }

        public final MemberItem fromUser(UserModel user, boolean selected, boolean deletable, String subtitle, boolean isOptionsAvailable) {
            Intrinsics.checkNotNullParameter(user, "user");
            // Mask 4608 sets relationStatus to null and processingState to Idle; friendable,
            // addable and alreadyInThread are all true, and the image is the picture's thumbnail
            // URL.
            return new MemberItem(user.getId(), user.getName(), user.getPicture().getThumbnailUrl(), selected, deletable, true, true, true, user.isOfficial(), null, subtitle, isOptionsAvailable, null, 4608, null);
        }
    }
}
