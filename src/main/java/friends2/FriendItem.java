/*
 * Represents one friend in a list as an id plus a nullable picture string, with the id also
 * serving as the stable id. The nested Factory builds items from a friend model and the current
 * user's profile. equals and hashCode cover both fields, so a diff treats a changed picture under
 * the same id as changed content.
 */
package friends2;

import telvirix.hello.core.model.user.FriendModel;
import telvirix.hello.core.model.user.ProfileModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.list.StableIdItem;

public final class FriendItem implements StableIdItem {

    private final long id;
    private final String picture;
    public static final Factory FACTORY = new Factory(null);

    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        // The current user's own entry shows the profile thumbnail instead of the friend picture
        public final FriendItem create(FriendModel model, ProfileModel currentProfileModel) {
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(currentProfileModel, "currentProfileModel");
            // With friend id 42 and current profile id 42, the picture is the profile's thumbnail;
            // with friend id 7, it is the friend's own picture, which may be null.
            return new FriendItem(model.getId(), model.getId() == currentProfileModel.getId() ? currentProfileModel.getThumbnail() : model.getPicture());
        }
    }

    public FriendItem(long id, String str) {
        this.id = id;
        this.picture = str;
    }

    /**
     * Boxed on every call; two items with the same id count as the same row.
     */
    @Override
    public Long getStableId() {
        return Long.valueOf(this.id);
    }

    public final String getPicture() {
        return this.picture;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FriendItem)) {
            return false;
        }
        FriendItem friendItem = (FriendItem) object;
        if (this.id != friendItem.id) {
            return false;
        }
        // The picture comparison handles null, so two null pictures are equal.
        return Intrinsics.areEqual(this.picture, friendItem.picture);
    }

    /**
     * Uses the standard multiply-by-31 combination; a null picture contributes 0, which stays
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        int hashCode = this.picture == null ? 0 : this.picture.hashCode();
        return (result * 31) + hashCode;
    }

    @Override
    public String toString() {
        long j = this.id;
        String str = this.picture;
        return "IconifiedItem(id=" + j + ", picture=" + str + ")";
    }
}
