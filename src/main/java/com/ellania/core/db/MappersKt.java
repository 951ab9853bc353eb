/*
 * Converts the Room rows of this package into the app's model objects: embedded manage options,
 * pictures, users, and threads joined with their creator and members. toThreadModel and
 * toSharedThreadModel both sort a thread's member rows by stored position and turn each member's
 * user into a UserModel through toUserModel, which maps its embedded picture through toPicture.
 * Every function is stateless, takes its receiver as the only argument and rejects a null receiver
 * before reading it.
 */
package com.ellania.core.db;

import org.threeten.bp.LocalDateTime;

import com.ellania.core.db.complex.ThreadEntityWithMembers;
import com.ellania.core.db.complex.ThreadMemberEntityWithUser;
import com.ellania.core.db.embedded.EmbeddedManageOptions;
import com.ellania.core.db.embedded.EmbeddedPicture;

import telvirix.hello.core.model.feed.ManageOptionsModel;
import telvirix.hello.core.model.media.Picture;
import telvirix.hello.core.model.thread.MemberManageOptions;
import telvirix.hello.core.model.thread.SharedThreadModel;
import telvirix.hello.core.model.thread.SubmitStatus;
import telvirix.hello.core.model.thread.ThreadModel;
import telvirix.hello.core.model.user.UserModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MappersKt {
    /**
     * Copies the seven permission flags one to one; the eighth argument is the constant false, so
     * whatever it controls is never restored from the database.
     */
    public static final ManageOptionsModel toManageOptionsModel(EmbeddedManageOptions embeddedManageOptions) {
        Intrinsics.checkNotNullParameter(embeddedManageOptions, "<this>");
        return new ManageOptionsModel(embeddedManageOptions.getCanComment(), embeddedManageOptions.getCanDelete(), embeddedManageOptions.getCanLike(), embeddedManageOptions.getCanReport(), embeddedManageOptions.getCanShare(), embeddedManageOptions.getCanMakeSearchable(), embeddedManageOptions.getCanSendToExplore(), false);
    }

    public static final Picture toPicture(EmbeddedPicture embeddedPicture) {
        Intrinsics.checkNotNullParameter(embeddedPicture, "<this>");
        return new Picture(embeddedPicture.getPictureId(), embeddedPicture.getWidth(), embeddedPicture.getHeight(), embeddedPicture.getPhotoUrl(), embeddedPicture.getThumbnailUrl());
    }

    /**
     * Builds the full thread model from the thread row, the creator row and the member rows. A
     * missing creator becomes a default UserModel rather than null, so callers always get a
     * creator object. Members are ordered by ascending position and those without a user row are
     * dropped, while membersCount is copied from the stored count, not from the list: a thread
     * stored with membersCount 5 whose member rows hold 3 users yields 3 members and a count of 5.
     */
    public static final ThreadModel toThreadModel(ThreadEntityWithMembers threadEntityWithMembers) {
        UserModel userModel;
        Intrinsics.checkNotNullParameter(threadEntityWithMembers, "<this>");
        long id = threadEntityWithMembers.getThread().getId();
        String guid = threadEntityWithMembers.getThread().getGuid();
        String title = threadEntityWithMembers.getThread().getTitle();
        String details = threadEntityWithMembers.getThread().getDetails();
        String coverThumbnail = threadEntityWithMembers.getThread().getCoverThumbnail();
        String coverPhoto = threadEntityWithMembers.getThread().getCoverPhoto();
        UserEntity creator = threadEntityWithMembers.getCreator();
        if (creator == null || (userModel = toUserModel(creator)) == null) {
            userModel = new UserModel();
        }
        LocalDateTime created = threadEntityWithMembers.getThread().getCreated();
        boolean pinned = threadEntityWithMembers.getThread().isPinned();
        boolean isRecent = threadEntityWithMembers.getThread().isRecent();
        // The stored locked column becomes the model's private flag; ThreadEntityFactory.create
        // writes it back the same way.
        boolean isPrivate = threadEntityWithMembers.getThread().isLocked();
        boolean isFollowOnly = threadEntityWithMembers.getThread().getFollowOnly();
        int membersCount = threadEntityWithMembers.getThread().getMembersCount();
        // sortedWith returns a new sorted list and leaves the joined list untouched; the sort is
        // stable, so members sharing a position keep their query order. Example: positions 2, 0, 1
        // come out as 0, 1, 2.
        Iterable sortedMembers = CollectionsKt.sortedWith((Iterable) threadEntityWithMembers.getMembers(), new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return ComparisonsKt.compareValues(((ThreadMemberEntityWithUser) first).getMember().getPosition(), ((ThreadMemberEntityWithUser) second).getMember().getPosition());
            }
        });
        ArrayList arrayList = new ArrayList();
        Iterator it = sortedMembers.iterator();
        while (it.hasNext()) {
            UserEntity user = ((ThreadMemberEntityWithUser) it.next()).getUser();
            // Member rows whose user is absent are skipped instead of replaced by a default user,
            // unlike the creator above.
            UserModel memberModel = user != null ? toUserModel(user) : null;
            if (memberModel != null) {
                arrayList.add(memberModel);
            }
        }
        int postsCount = threadEntityWithMembers.getThread().getPostsCount();
        ManageOptionsModel manageOptionsModel = toManageOptionsModel(threadEntityWithMembers.getThread().getManageOptions());
        boolean isHasNewActivity = threadEntityWithMembers.getThread().isHasNewActivity();
        boolean isDetailsMissing = threadEntityWithMembers.getThread().getDetailsMissing();
        List keywords = threadEntityWithMembers.getThread().getKeywords();
        Boolean isSearchable = threadEntityWithMembers.getThread().getSearchable();
        SubmitStatus submitStatus = threadEntityWithMembers.getThread().getSubmitStatus();
        Boolean isExplorable = threadEntityWithMembers.getThread().getExplorable();
        return new ThreadModel(id, guid, title, details, coverThumbnail, coverPhoto, userModel, created, pinned, isRecent, isPrivate, isFollowOnly, membersCount, arrayList, postsCount, manageOptionsModel, isHasNewActivity, isDetailsMissing, keywords, isSearchable, submitStatus, isExplorable);
    }

    /**
     * Maps a user row to its model; the member permissions are always all false because the users
     * table stores none, and the mutual friends count is boxed, so a stored 0 comes back as
     * Integer 0 rather than null.
     */
    public static final UserModel toUserModel(UserEntity userEntity) {
        Intrinsics.checkNotNullParameter(userEntity, "<this>");
        return new UserModel(userEntity.getId(), userEntity.getName(), userEntity.getNickname(), userEntity.getFirstName(), userEntity.getLastName(), toPicture(userEntity.getPicture()), Integer.valueOf(userEntity.getMutualFriendsCount()), userEntity.isOfficial(), new MemberManageOptions(false, false, false));
    }

    /**
     * Lighter variant of toThreadModel that keeps only id, title, member count, the
     * position-ordered members and the cover thumbnail; the member list is built by the same
     * sort-and-skip steps, so both models list members identically.
     */
    public static final SharedThreadModel toSharedThreadModel(ThreadEntityWithMembers threadEntityWithMembers) {
        Intrinsics.checkNotNullParameter(threadEntityWithMembers, "<this>");
        long id = threadEntityWithMembers.getThread().getId();
        String title = threadEntityWithMembers.getThread().getTitle();
        int membersCount = threadEntityWithMembers.getThread().getMembersCount();
        Iterable sortedMembers = CollectionsKt.sortedWith((Iterable) threadEntityWithMembers.getMembers(), new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return ComparisonsKt.compareValues(((ThreadMemberEntityWithUser) first).getMember().getPosition(), ((ThreadMemberEntityWithUser) second).getMember().getPosition());
            }
        });
        ArrayList arrayList = new ArrayList();
        Iterator it = sortedMembers.iterator();
        while (it.hasNext()) {
            UserEntity user = ((ThreadMemberEntityWithUser) it.next()).getUser();
            UserModel memberModel = user != null ? toUserModel(user) : null;
            if (memberModel != null) {
                arrayList.add(memberModel);
            }
        }
        return new SharedThreadModel(id, title, membersCount, arrayList, threadEntityWithMembers.getThread().getCoverThumbnail());
    }
}
