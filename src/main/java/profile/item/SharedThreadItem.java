/*
 * An immutable profile list entry for a shared thread, holding the id, title, member count, a list
 * of member picture URLs and an optional thumbnail. Companion.fromModel, also reached through the
 * static create, copies the thread fields and maps each member to one image. The viewer's own
 * thumbnail replaces their member picture, and the result keeps the members' order with one entry
 * per member. Equality and hashing cover all five fields, with the image list compared element by
 * element.
 */
package profile.item;

import app.list.StableIdItem;

import telvirix.hello.core.model.thread.SharedThreadModel;
import telvirix.hello.core.model.user.ProfileModel;
import telvirix.hello.core.model.user.UserModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class SharedThreadItem implements StableIdItem {
    public static final Companion Companion;
    public static final int SPAN_SIZE;

    private final long id;

    private final String title;
    /**
     * The count is copied from the model as it is, not counted from membersImages, so the two are
     * independent of each other.
     */
    private final int membersCount;

    /**
     * The images are ordered like the thread's members, one entry per member.
     */
    private final List membersImages;
    private final String thumbnail;

    static {
        Companion = new Companion((DefaultConstructorMarker) null);
        SPAN_SIZE = 8;
    }

    public SharedThreadItem(long id, String title, int membersCount, List membersImages, String thumbnail) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(membersImages, "membersImages");
        this.id = id;
        this.title = title;
        this.membersCount = membersCount;
        this.membersImages = membersImages;
        this.thumbnail = thumbnail;
    }

    @Override
    public Long getStableId() {
        return Long.valueOf(this.id);
    }

    /**
     * This returns the same value as the stable id, but unboxed.
     */
    public final long getIdValue() {
        return this.id;
    }

    public final int getMembersCount() {
        return this.membersCount;
    }

    public final List getMembersImages() {
        return this.membersImages;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharedThreadItem)) {
            return false;
        }
        SharedThreadItem sharedThreadItem = (SharedThreadItem) other;
        if (this.id != sharedThreadItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, sharedThreadItem.title)) {
            return false;
        }
        if (this.membersCount != sharedThreadItem.membersCount) {
            return false;
        }

        // The lists are equal only if they have the same length and equal elements in the same
        // order.
        if (!Intrinsics.areEqual(this.membersImages, sharedThreadItem.membersImages)) {
            return false;
        }
        return Intrinsics.areEqual(this.thumbnail, sharedThreadItem.thumbnail);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);

        // The fields are folded in declaration order, multiplying by 31 between each; a null
        // thumbnail adds 0.
        return (((((((result * 31) + this.title.hashCode()) * 31) + Integer.hashCode(this.membersCount)) * 31) + this.membersImages.hashCode()) * 31) + (this.thumbnail == null ? 0 : this.thumbnail.hashCode());
    }

    @Override
    public String toString() {
        long j = this.id;
        String str = this.title;
        int i = this.membersCount;
        List list = this.membersImages;
        String str2 = this.thumbnail;
        return "SharedThreadItem(id=" + j + ", title=" + str + ", membersCount=" + i + ", membersImages=" + list + ", thumbnail=" + str2 + ")";
    }

    public static SharedThreadItem create(SharedThreadModel model, ProfileModel currentProfileModel) {
        return Companion.fromModel(model, currentProfileModel);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final SharedThreadItem fromModel(SharedThreadModel model, ProfileModel currentProfileModel) {
            Intrinsics.checkNotNullParameter(model, "model");
            // Both arguments are required; a null currentProfileModel throws here before any
            // member is read.
            Intrinsics.checkNotNullParameter(currentProfileModel, "currentProfileModel");
            long id = model.getId();
            String title = model.getTitle();
            int membersCount = model.getMembersCount();
            Iterable<UserModel> iterable = (Iterable) model.getMembers();
            // The list is presized to the member count when getMembers returns a Collection, and
            // to 10 otherwise.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // The current user's own thumbnail replaces their member picture.
            for (UserModel userModel : iterable) {
                // For example, members with ids 5 and 7 and a viewer id of 7 give [member 5's
                // picture thumbnail URL, the viewer's thumbnail].
                arrayList.add(userModel.getId() == currentProfileModel.getId() ? currentProfileModel.getThumbnail() : userModel.getPicture().getThumbnailUrl());
            }
            // The thumbnail may be null, while the constructor checks the title and the image list
            // for null.
            return new SharedThreadItem(id, title, membersCount, (List) arrayList, model.getThumbnail());
        }
    }
}
