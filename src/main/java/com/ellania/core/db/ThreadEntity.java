/*
 * Defines the Room row for a thread in the threads table, holding its text, cover images, creator
 * id, flags, counts, list position, embedded manage options and search state.
 * ThreadEntityFactory.create builds a row from a ThreadModel plus a caller-chosen position and
 * new-activity flag, and MappersKt.toThreadModel turns a row joined with its creator and members
 * back into a model. The creator is stored only as creatorId, which must match a row in users, and
 * thread_members rows point back here through threadId. equals, hashCode and toString cover all 22
 * fields, so two rows that differ only in position or hasNewActivity are not equal.
 */
package com.ellania.core.db;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import org.threeten.bp.LocalDateTime;

import com.ellania.core.db.embedded.EmbeddedManageOptions;

import telvirix.hello.core.model.thread.SubmitStatus;
import telvirix.hello.core.model.thread.ThreadModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * creatorId has its own index for the foreign key and lookups by creator; guid is unique, but
 * since guid may be null and SQLite treats nulls as distinct in a unique index, several rows can
 * hold a null guid. No onDelete action is declared for the creator, unlike the cascade on
 * thread_members.
 */
@Entity(tableName = "threads",
      indices = {@Index("creatorId"), @Index(value = {"id", "creatorId"}, unique = true), @Index(value = {"guid"}, unique = true)},
      foreignKeys = {@ForeignKey(entity = UserEntity.class, parentColumns = "id", childColumns = "creatorId")})
public final class ThreadEntity {
   // Shared stateless factory; its public constructor needs a marker argument, so other code
   // reaches create through this instance.
   public static final ThreadEntity.ThreadEntityFactory factory = new ThreadEntity.ThreadEntityFactory((DefaultConstructorMarker)null);
   // Set by the caller from the model, not generated by the database, so the row keeps the model's
   // id and member rows can refer to it.
   @PrimaryKey
   private long id;
   private String guid;
   private String title;
   private String details;
   private String coverThumbnail;
   private String coverPhoto;
   private long creatorId;
   private LocalDateTime created;
   private boolean pinned;
   private boolean recent;
   private boolean locked;
   private boolean followOnly;
   private int membersCount;
   private int postsCount;
   // Supplied by the factory's caller; it is not taken from the model and toThreadModel does not
   // return it.
   private int position;
   // The option flags are stored as columns of this table rather than in a separate one; the field
   // is never null.
   @Embedded
   private EmbeddedManageOptions manageOptions;
   private boolean hasNewActivity;
   private boolean detailsMissing;
   // Never null: the constructor rejects null and the default is an empty list.
   private final List<String> keywords;
   // Nullable, so true, false and null are all kept apart; the column is named isSearchable.
   @ColumnInfo(name = "isSearchable")
   private final Boolean searchable;
   private final SubmitStatus submitStatus;
   @ColumnInfo(name = "isExplorable")
   private final Boolean explorable;

   // Marked @Ignore so Room builds rows with the full constructor. Mask 4194303 is 2^22 − 1, one
   // set bit for each of the 22 parameters, so every argument takes its default: the nulls passed
   // here are never used, title and details become "", manageOptions a new EmbeddedManageOptions
   // and keywords an empty list.
   @Ignore
   public ThreadEntity() {
      this(0L, (String)null, (String)null, (String)null, (String)null, (String)null, 0L, (LocalDateTime)null, false, false, false, false, 0, 0, 0, (EmbeddedManageOptions)null, false, false, (List)null, (Boolean)null, (SubmitStatus)null, (Boolean)null, 4194303, (DefaultConstructorMarker)null);
   }

   // The constructor Room uses; title, details, manageOptions and keywords are checked first and a
   // null in any of them throws before a field is set, which lets hashCode call their hashCode
   // without null guards.
   public ThreadEntity(long id, String guid, String title, String details, String coverThumbnail, String coverPhoto, long creatorId, LocalDateTime created, boolean pinned, boolean recent, boolean locked, boolean followOnly, int membersCount, int postsCount, int position, EmbeddedManageOptions manageOptions, boolean hasNewActivity, boolean detailsMissing, List<String> keywords, Boolean searchable, SubmitStatus submitStatus, Boolean explorable) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(details, "details");
      Intrinsics.checkNotNullParameter(manageOptions, "manageOptions");
      Intrinsics.checkNotNullParameter(keywords, "keywords");
      this.id = id;
      this.guid = guid;
      this.title = title;
      this.details = details;
      this.coverThumbnail = coverThumbnail;
      this.coverPhoto = coverPhoto;
      this.creatorId = creatorId;
      this.created = created;
      this.pinned = pinned;
      this.recent = recent;
      this.locked = locked;
      this.followOnly = followOnly;
      this.membersCount = membersCount;
      this.postsCount = postsCount;
      this.position = position;
      this.manageOptions = manageOptions;
      this.hasNewActivity = hasNewActivity;
      this.detailsMissing = detailsMissing;
      this.keywords = keywords;
      this.searchable = searchable;
      this.submitStatus = submitStatus;
      this.explorable = explorable;
   }

   // Uses the default value for every argument whose bit is set in mask.
   @Ignore
   public ThreadEntity(long id, String guid, String title, String details, String coverThumbnail, String coverPhoto, long creatorId, LocalDateTime created, boolean pinned, boolean recent, boolean locked, boolean followOnly, int membersCount, int postsCount, int position, EmbeddedManageOptions manageOptions, boolean hasNewActivity, boolean detailsMissing, List<String> keywords, Boolean searchable, SubmitStatus submitStatus, Boolean explorable, int mask, DefaultConstructorMarker marker) {
      // Example: mask 6 sets bits 2 and 4, so guid becomes null and title becomes "" while every
      // other argument is kept; the marker is never read. The defaults for the checked parameters
      // are non-null, so any mask passes the full constructor's checks.
      this((mask & 1) != 0 ? 0L : id,
            (mask & 2) != 0 ? null : guid,
            (mask & 4) != 0 ? "" : title,
            (mask & 8) != 0 ? "" : details,
            (mask & 16) != 0 ? null : coverThumbnail,
            (mask & 32) != 0 ? null : coverPhoto,
            (mask & 64) != 0 ? 0L : creatorId,
            (mask & 128) != 0 ? null : created,
            (mask & 256) != 0 ? false : pinned,
            (mask & 512) != 0 ? false : recent,
            (mask & 1024) != 0 ? false : locked,
            (mask & 2048) != 0 ? false : followOnly,
            (mask & 4096) != 0 ? 0 : membersCount,
            (mask & 8192) != 0 ? 0 : postsCount,
            (mask & 16384) != 0 ? 0 : position,
            (mask & 32768) != 0 ? new EmbeddedManageOptions() : manageOptions,
            (mask & 65536) != 0 ? false : hasNewActivity,
            (mask & 131072) != 0 ? false : detailsMissing,
            (mask & 262144) != 0 ? CollectionsKt.emptyList() : keywords,
            (mask & 524288) != 0 ? null : searchable,
            (mask & 1048576) != 0 ? null : submitStatus,
            (mask & 2097152) != 0 ? null : explorable);
   }

   public final String getCoverPhoto() {
      return this.coverPhoto;
   }

   public final String getCoverThumbnail() {
      return this.coverThumbnail;
   }

   public final LocalDateTime getCreated() {
      return this.created;
   }

   public final long getCreatorId() {
      return this.creatorId;
   }

   public final String getDetails() {
      return this.details;
   }

   // Field-by-field equality in declaration order, stopping at the first difference; object fields
   // go through Intrinsics.areEqual, which treats two nulls as equal, while submitStatus is
   // compared by reference.
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThreadEntity)) {
         return false;
      } else {
         ThreadEntity entity = (ThreadEntity)other;
         if (this.id != entity.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.guid, entity.guid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, entity.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.details, entity.details)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coverThumbnail, entity.coverThumbnail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coverPhoto, entity.coverPhoto)) {
            return false;
         } else if (this.creatorId != entity.creatorId) {
            return false;
         } else if (!Intrinsics.areEqual(this.created, entity.created)) {
            return false;
         } else if (this.pinned != entity.pinned) {
            return false;
         } else if (this.recent != entity.recent) {
            return false;
         } else if (this.locked != entity.locked) {
            return false;
         } else if (this.followOnly != entity.followOnly) {
            return false;
         } else if (this.membersCount != entity.membersCount) {
            return false;
         } else if (this.postsCount != entity.postsCount) {
            return false;
         } else if (this.position != entity.position) {
            return false;
         } else if (!Intrinsics.areEqual(this.manageOptions, entity.manageOptions)) {
            return false;
         } else if (this.hasNewActivity != entity.hasNewActivity) {
            return false;
         } else if (this.detailsMissing != entity.detailsMissing) {
            return false;
         } else if (!Intrinsics.areEqual(this.keywords, entity.keywords)) {
            return false;
         } else if (!Intrinsics.areEqual(this.searchable, entity.searchable)) {
            return false;
         } else if (this.submitStatus != entity.submitStatus) {
            return false;
         } else {
            return Intrinsics.areEqual(this.explorable, entity.explorable);
         }
      }
   }

   public final boolean getDetailsMissing() {
      return this.detailsMissing;
   }

   public final boolean getFollowOnly() {
      return this.followOnly;
   }

   public final String getGuid() {
      return this.guid;
   }

   // Combines all fields in the same order as equals with the multiply-by-31 scheme, nullable
   // fields adding 0 when null and booleans 1 or 0, so equal rows get equal hashes; int overflow
   // just wraps around.
   @Override
   public int hashCode() {
      int result = Long.hashCode(this.id);
      result = result * 31 + (this.guid == null ? 0 : this.guid.hashCode());
      result = result * 31 + this.title.hashCode();
      result = result * 31 + this.details.hashCode();
      result = result * 31 + (this.coverThumbnail == null ? 0 : this.coverThumbnail.hashCode());
      result = result * 31 + (this.coverPhoto == null ? 0 : this.coverPhoto.hashCode());
      result = result * 31 + Long.hashCode(this.creatorId);
      result = result * 31 + (this.created == null ? 0 : this.created.hashCode());
      result = result * 31 + (this.pinned ? 1 : 0);
      result = result * 31 + (this.recent ? 1 : 0);
      result = result * 31 + (this.locked ? 1 : 0);
      result = result * 31 + (this.followOnly ? 1 : 0);
      result = result * 31 + Integer.hashCode(this.membersCount);
      result = result * 31 + Integer.hashCode(this.postsCount);
      result = result * 31 + Integer.hashCode(this.position);
      result = result * 31 + this.manageOptions.hashCode();
      result = result * 31 + (this.hasNewActivity ? 1 : 0);
      result = result * 31 + (this.detailsMissing ? 1 : 0);
      result = result * 31 + this.keywords.hashCode();
      result = result * 31 + (this.searchable == null ? 0 : this.searchable.hashCode());
      result = result * 31 + (this.submitStatus == null ? 0 : this.submitStatus.hashCode());
      return result * 31 + (this.explorable == null ? 0 : this.explorable.hashCode());
   }

   public final boolean isHasNewActivity() {
      return this.hasNewActivity;
   }

   public final long getId() {
      return this.id;
   }

   public final List<String> getKeywords() {
      return this.keywords;
   }

   // Read by MappersKt.toThreadModel as the model's private flag.
   public final boolean isLocked() {
      return this.locked;
   }

   public final EmbeddedManageOptions getManageOptions() {
      return this.manageOptions;
   }

   public final int getMembersCount() {
      return this.membersCount;
   }

   public final boolean isPinned() {
      return this.pinned;
   }

   public final int getPosition() {
      return this.position;
   }

   public final int getPostsCount() {
      return this.postsCount;
   }

   public final boolean isRecent() {
      return this.recent;
   }

   public final SubmitStatus getSubmitStatus() {
      return this.submitStatus;
   }

   public final String getTitle() {
      return this.title;
   }

   // Lists every field in declaration order as name=value; searchable and explorable are labelled
   // isSearchable and isExplorable, matching their column names.
   @Override
   public String toString() {
      long id = this.id;
      String guid = this.guid;
      String title = this.title;
      String details = this.details;
      String coverThumbnail = this.coverThumbnail;
      String coverPhoto = this.coverPhoto;
      long creatorId = this.creatorId;
      LocalDateTime created = this.created;
      boolean pinned = this.pinned;
      boolean recent = this.recent;
      boolean locked = this.locked;
      boolean followOnly = this.followOnly;
      int membersCount = this.membersCount;
      int postsCount = this.postsCount;
      int position = this.position;
      EmbeddedManageOptions manageOptions = this.manageOptions;
      boolean hasNewActivity = this.hasNewActivity;
      boolean detailsMissing = this.detailsMissing;
      List keywords = this.keywords;
      Boolean searchable = this.searchable;
      SubmitStatus submitStatus = this.submitStatus;
      Boolean explorable = this.explorable;
      StringBuilder builder = new StringBuilder();
      builder.append("ThreadEntity(id=");
      builder.append(id);
      builder.append(", guid=");
      builder.append(guid);
      builder.append(", title=");
      builder.append(title);
      builder.append(", details=");
      builder.append(details);
      builder.append(", coverThumbnail=");
      builder.append(coverThumbnail);
      builder.append(", coverPhoto=");
      builder.append(coverPhoto);
      builder.append(", creatorId=");
      builder.append(creatorId);
      builder.append(", created=");
      builder.append(created);
      builder.append(", pinned=");
      builder.append(pinned);
      builder.append(", recent=");
      builder.append(recent);
      builder.append(", locked=");
      builder.append(locked);
      builder.append(", followOnly=");
      builder.append(followOnly);
      builder.append(", membersCount=");
      builder.append(membersCount);
      builder.append(", postsCount=");
      builder.append(postsCount);
      builder.append(", position=");
      builder.append(position);
      builder.append(", manageOptions=");
      builder.append(manageOptions);
      builder.append(", hasNewActivity=");
      builder.append(hasNewActivity);
      builder.append(", detailsMissing=");
      builder.append(detailsMissing);
      builder.append(", keywords=");
      builder.append(keywords);
      builder.append(", isSearchable=");
      builder.append(searchable);
      builder.append(", submitStatus=");
      builder.append(submitStatus);
      builder.append(", isExplorable=");
      builder.append(explorable);
      builder.append(")");
      return builder.toString();
   }

   public final Boolean getExplorable() {
      return this.explorable;
   }

   public final Boolean getSearchable() {
      return this.searchable;
   }

   // The public constructor only delegates to the private one and ignores its marker.
   public static final class ThreadEntityFactory {
      public ThreadEntityFactory(DefaultConstructorMarker marker) {
         this();
      }

      private ThreadEntityFactory() {
      }

      /**
       * Maps a ThreadModel into a row: the creator is reduced to its id, the model's private flag
       * goes into locked, and manage options are converted with EmbeddedManageOptions.from.
       * position and hasNewActivity come from the arguments, so the same model stored at position
       * 3 and at position 7 gives rows that are not equal. A null title, details or keywords on
       * the model makes the constructor throw.
       */
      public final ThreadEntity create(ThreadModel model, int position, boolean hasNewActivity) {
         Intrinsics.checkNotNullParameter(model, "model");
         return new ThreadEntity(model.getId(), model.getGuid(), model.getTitle(), model.getDetails(), model.getCoverThumbnail(), model.getCoverPhoto(), model.getCreator().getId(), model.getCreated(), model.getPinned(), model.getRecent(), model.isPrivate(), model.getFollowOnly(), model.getMembersCount(), model.getPostsCount(), position, EmbeddedManageOptions.Companion.from(model.getManageOptions()), hasNewActivity, model.isDetailsMissing(), model.getKeywords(), model.isSearchable(), model.getSubmitStatus(), model.isExplorable());
      }
   }
}
