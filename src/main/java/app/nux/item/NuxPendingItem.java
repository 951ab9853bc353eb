/*
 * Immutable list entry for a pending contact or invitation, carrying an id, display name, optional
 * image, subtitle, official flag and a SyncOutcome. The shared FACTORY builds it either from a
 * NuxUserModel, with a caller-chosen or default Success outcome, or from an InvitationRequestItem,
 * whose outcome is always Success. The stable id is the id alone, while equals and hashCode
 * compare all six fields, so two entries with one id but a different state share a stable id yet
 * are unequal.
 */
package app.nux.item;

import app.friends3.InvitationRequestItem;
import app.list.StableIdItem;
import app.thread.sync.SyncOutcome;

import telvirix.hello.core.model.user.NuxUserModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NuxPendingItem implements StableIdItem {
    /**
     * Shared factory; the marker argument is null and ignored, and the public constructor only
     * reaches the private one.
     */
    public static final Factory FACTORY = new Factory(null);
    private final long id;
    private final String image;
    private final boolean isOfficial;
    private final String name;
    private final SyncOutcome processingState;
    private final String subtitle;

    /**
     * A null name, subtitle or processingState throws at once through checkNotNullParameter; image
     * alone may be null.
     */
    public NuxPendingItem(long id, String name, String image, String subtitle, boolean isOfficial, SyncOutcome processingState) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(processingState, "processingState");
        this.id = id;
        this.name = name;
        this.image = image;
        this.subtitle = subtitle;
        this.isOfficial = isOfficial;
        this.processingState = processingState;
    }

    @Override
    public Long getStableId() {
        // The long id is boxed into a Long on each call.
        return this.id;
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

    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NuxPendingItem)) {
            return false;
        }
        NuxPendingItem nuxPendingItem = (NuxPendingItem) object;
        if (this.id != nuxPendingItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, nuxPendingItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, nuxPendingItem.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, nuxPendingItem.subtitle)) {
            return false;
        }
        if (this.isOfficial != nuxPendingItem.isOfficial) {
            return false;
        }
        if (!Intrinsics.areEqual(this.processingState, nuxPendingItem.processingState)) {
            return false;
        }
        return true;
    }

    public final boolean isOfficial() {
        return this.isOfficial;
    }

    @Override
    public int hashCode() {
        // Folds id, name, image, subtitle, the official flag and state with multiplier 31, in the
        // order equals checks them; a null image adds 0 and the flag adds 1 or 0, so equal items
        // hash alike.
        int result = ((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31;
        String image = this.image;
        int imageHash = image == null ? 0 : image.hashCode();
        result = (((result + imageHash) * 31) + this.subtitle.hashCode()) * 31;
        int officialHash = this.isOfficial ? 1 : 0;
        return ((result + officialHash) * 31) + this.processingState.hashCode();
    }

    @Override
    public String toString() {
        return "NuxPendingItem(id=" + this.id + ", name=" + this.name + ", image=" + ((Object) this.image) + ", subtitle=" + this.subtitle + ", isOfficial=" + this.isOfficial + ", processingState=" + this.processingState + ')';
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        // Default-argument bridge: bit 2 of the mask selects the default processing state.
        public static NuxPendingItem fromUserModel$default(Factory factory, NuxUserModel model, SyncOutcome processingState, int mask, Object marker) {
            // Traced: fromUserModel(model) passes mask 2, and 2 & 2 is nonzero, so Success
            // replaces the null state; with mask 0 the caller's processingState is kept.
            return factory.fromUserModel(model, (mask & 2) != 0 ? SyncOutcome.Success.INSTANCE : processingState);
        }

        /** For Kotlin callers: the default processing state. */
        public final NuxPendingItem fromUserModel(NuxUserModel model) {
            return fromUserModel$default(this, model, null, 2, null);
        }

        public final NuxPendingItem fromUserModel(NuxUserModel model, SyncOutcome processingState) {
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(processingState, "processingState");
            // getPicture() is dereferenced, so a model without a picture throws here; a null name
            // or subtitle from the model fails the constructor's checks.
            return new NuxPendingItem(model.getId(), model.getName(), model.getPicture().getThumbnailUrl(), model.getSubtitle(), model.isOfficial(), processingState);
        }

        public final NuxPendingItem fromPendingModel(InvitationRequestItem model) {
            Intrinsics.checkNotNullParameter(model, "model");
            // The sender becomes name and image, the thread name is shown as subtitle, and the
            // state is fixed at Success.
            return new NuxPendingItem(model.getId(), model.getSenderName(), model.getSenderImage(), model.getThreadName(), model.isOfficial(), SyncOutcome.Success.INSTANCE);
        }
    }
}
