/*
 * Builds and holds an immutable header row for a thread list. Factory.create reads a ThreadModel,
 * turns its members into Author entries and works out whether the given profile created the
 * thread, then passes everything to the constructor. The item exposes those values through getters
 * and uses the thread id as its stable list id. It derives isMember from the stored members and
 * isDefaultGuid from the stored guid. equals, hashCode and toString cover every stored field, so
 * two items built from the same model with the same options compare equal.
 */
package app.feed.item;

import app.friends3.Author;

import app.list.StableIdItem;

import telvirix.hello.core.model.thread.ThreadModel;
import telvirix.hello.core.model.user.ProfileModel;
import telvirix.hello.core.model.user.UserModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadHeaderItem implements StableIdItem {
    /**
     * Single shared Factory through which items are built from a ThreadModel.
     */
    public static final Factory Companion = new Factory(null);
    private final long threadId;
    private final String guid;
    private final String title;
    /**
     * Author entries made by Factory.create, where a member whose id matches the profile is built
     * as the current user; getMembers casts this list to List<Author> and isMember scans it.
     */
    private final List members;
    private final int membersCount;
    /**
     * Filled from ThreadModel.isPrivate(), and both isLocked() and isPrivate() return it.
     */
    private final boolean isLocked;
    private final boolean followOnly;
    private final String coverPhoto;
    private final UserModel creator;
    private final boolean isMyThread;
    private final int titlePaddingDp;
    private final boolean withTitle;
    private final String details;

    public static final class Factory {

        public /* synthetic */ Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Fills in a default for each parameter whose bit is set in mask: bit 2 makes withTitle
         * true, bit 4 makes titlePaddingDp 0 and bit 8 makes profileModel null. The model has no
         * default. With mask 12, the passed withTitle is kept, but the padding becomes 0 and no
         * profile is used. The marker argument is ignored.
         */
        public static /* synthetic */ ThreadHeaderItem create$default(Factory factory, ThreadModel threadModel, boolean withTitle, int titlePaddingDp, ProfileModel profileModel, int mask, Object marker) {
            if ((mask & 2) != 0) {
                withTitle = true;
            }
            if ((mask & 4) != 0) {
                titlePaddingDp = 0;
            }
            if ((mask & 8) != 0) {
                profileModel = null;
            }
            return factory.create(threadModel, withTitle, titlePaddingDp, profileModel);
        }

        public final ThreadHeaderItem create(ThreadModel threadModel, boolean withTitle, int titlePaddingDp, ProfileModel profileModel) {
            Intrinsics.checkNotNullParameter(threadModel, "model");
            long id = threadModel.getId();
            String guid = threadModel.getGuid();
            String title = threadModel.getTitle();
            Iterable<UserModel> collection = (Iterable) threadModel.getMembers();
            // Presizes the list to the member count when getMembers returns a Collection,
            // otherwise to 10.
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
            Iterator<UserModel> it = collection.iterator();
            while (it.hasNext()) {
                UserModel userModel = it.next();
                // A member whose id equals the profile id is replaced by
                // asCurrentUser(profileModel), which is what later lets isMember find a self
                // entry. With profile id 7 and members 3 and 7 the list becomes [asMember(3),
                // asCurrentUser(profile)], and with profileModel null every member goes through
                // asMember.
                list.add((profileModel == null || userModel.getId() != profileModel.getId()) ? Author.INSTANCE.asMember(userModel) : Author.INSTANCE.asCurrentUser(profileModel));
            }
            // isMyThread is true only when a profile is given and the creator's id equals the
            // profile's id.
            return new ThreadHeaderItem(id, guid, title, (List) list, threadModel.getMembersCount(), threadModel.isPrivate(), threadModel.getFollowOnly(), threadModel.getCoverPhoto(), threadModel.getCreator(), profileModel != null && threadModel.getCreator().getId() == profileModel.getId(), withTitle, titlePaddingDp, threadModel.getDetails());
        }

    }

    public static final int MAX_VISIBLE_MEMBERS = 8;

    public ThreadHeaderItem(long threadId, String guid, String title, List members, int membersCount, boolean isLocked, boolean followOnly, String coverPhoto, UserModel creator, boolean isMyThread, boolean withTitle, int titlePaddingDp, String details) {
        // guid and coverPhoto may be null. The other reference arguments are checked here, which
        // is why hashCode can hash title, members, creator and details without null tests.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(members, "members");
        Intrinsics.checkNotNullParameter(creator, "creator");
        Intrinsics.checkNotNullParameter(details, "details");
        this.threadId = threadId;
        this.guid = guid;
        this.title = title;
        this.members = members;
        this.membersCount = membersCount;
        this.isLocked = isLocked;
        this.followOnly = followOnly;
        this.coverPhoto = coverPhoto;
        this.creator = creator;
        this.isMyThread = isMyThread;
        this.withTitle = withTitle;
        this.titlePaddingDp = titlePaddingDp;
        this.details = details;
    }

    @Override // app.list.StableIdItem
    public Long getStableId() {
        // The stable id is the thread id boxed as a Long; no other field affects it.
        return Long.valueOf(this.threadId);
    }

    public final long getThreadId() {
        return this.threadId;
    }

    public final long getId() {
        return this.threadId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<Author> getMembers() {
        return this.members;
    }

    public final int getMembersCount() {
        return this.membersCount;
    }

    public final String getCoverPhoto() {
        return this.coverPhoto;
    }

    public final UserModel getCreator() {
        return this.creator;
    }

    public final boolean isLocked() {
        return this.isLocked;
    }

    public final boolean isPrivate() {
        return this.isLocked;
    }

    /** True when the current user is among the members (built with Author.asCurrentUser). */
    public final boolean isMember() {
        // Returns at the first self entry, and an empty member list gives false.
        for (Object member : this.members) {
            if (((Author) member).isSelf()) {
                return true;
            }
        }
        return false;
    }

    public final boolean getFollowOnly() {
        return this.followOnly;
    }

    public final boolean isMyThread() {
        return this.isMyThread;
    }

    public final String getDetails() {
        return this.details;
    }

    public final int getTitlePaddingDp() {
        return this.titlePaddingDp;
    }

    public final boolean isWithTitle() {
        return this.withTitle;
    }

    public final boolean isDefaultGuid() {
        // True only when guid equals this fixed constant; a null guid gives false.
        return Intrinsics.areEqual(this.guid, "7d083c53-1eec-4603-a5cf-74fbfa4cf1cb");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadHeaderItem)) {
            return false;
        }
        ThreadHeaderItem threadHeaderItem = (ThreadHeaderItem) obj;
        // Compares all 13 fields, and members uses List equality, so the order of the members
        // matters.
        return this.threadId == threadHeaderItem.threadId && Intrinsics.areEqual(this.guid, threadHeaderItem.guid) && Intrinsics.areEqual(this.title, threadHeaderItem.title) && Intrinsics.areEqual(this.members, threadHeaderItem.members) && this.membersCount == threadHeaderItem.membersCount && this.isLocked == threadHeaderItem.isLocked && this.followOnly == threadHeaderItem.followOnly && Intrinsics.areEqual(this.coverPhoto, threadHeaderItem.coverPhoto) && Intrinsics.areEqual(this.creator, threadHeaderItem.creator) && this.isMyThread == threadHeaderItem.isMyThread && this.withTitle == threadHeaderItem.withTitle && this.titlePaddingDp == threadHeaderItem.titlePaddingDp && Intrinsics.areEqual(this.details, threadHeaderItem.details);
    }

    public int hashCode() {
        // Runs a 31-multiplier chain over the fields, in which a null guid or cover adds 0 and
        // each boolean adds 1 or 0. With threadId 1 and a null guid the value is (1*31 + 0)*31 =
        // 961 before the title is added.
        int guidHash = ((Long.hashCode(this.threadId) * 31) + (this.guid == null ? 0 : this.guid.hashCode())) * 31;
        int countHash = (((((guidHash + this.title.hashCode()) * 31) + this.members.hashCode()) * 31) + Integer.hashCode(this.membersCount)) * 31;
        int locked = this.isLocked ? 1 : 0;
        int lockedHash = (countHash + locked) * 31;
        int follow = this.followOnly ? 1 : 0;
        int followHash = (lockedHash + follow) * 31;
        String cover = this.coverPhoto;
        int creatorHash = (((followHash + (cover == null ? 0 : cover.hashCode())) * 31) + this.creator.hashCode()) * 31;
        int myThread = this.isMyThread ? 1 : 0;
        int myThreadHash = (creatorHash + myThread) * 31;
        int titled = this.withTitle ? 1 : 0;
        return ((((myThreadHash + titled) * 31) + Integer.hashCode(this.titlePaddingDp)) * 31) + this.details.hashCode();
    }

    public String toString() {
        return "ThreadHeaderItem(id=" + this.threadId + ", guid=" + this.guid + ", title=" + this.title + ", members=" + this.members + ", membersCount=" + this.membersCount + ", isLocked=" + this.isLocked + ", followOnly=" + this.followOnly + ", cover=" + this.coverPhoto + ", creator=" + this.creator + ", isMyThread=" + this.isMyThread + ", withTitle=" + this.withTitle + ", titlePaddingDp=" + this.titlePaddingDp + ", details=" + this.details + ")";
    }
}
