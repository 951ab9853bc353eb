/*
 * Defines the Room row linking a user to a thread in thread_members, with a position that
 * MappersKt uses to order a thread's members. Deleting a thread deletes its member rows through
 * the cascade, and the unique (threadId, userId) index lets a user appear at most once per thread.
 */
package com.ellania.core.db;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Entity(tableName = "thread_members",
      indices = {@Index("userId"), @Index(value = {"threadId", "userId"}, unique = true)},
      foreignKeys = {@ForeignKey(entity = ThreadEntity.class, parentColumns = "id", childColumns = "threadId", onDelete = ForeignKey.CASCADE),
            @ForeignKey(entity = UserEntity.class, parentColumns = "id", childColumns = "userId")})
public final class ThreadMemberEntity {
   // With autoGenerate, Room treats an id of 0 as unset on insert, so new rows built with the
   // default id get a fresh one from SQLite.
   @PrimaryKey(autoGenerate = true)
   private long id;
   private long threadId;
   private long userId;
   // Sort key for members; MappersKt sorts ascending, so position 0 is listed first.
   private int position;

   // Mask 15 sets all four low bits, one per parameter, so every field starts at 0; @Ignore keeps
   // Room on the four-argument constructor.
   @Ignore
   public ThreadMemberEntity() {
      this(0L, 0L, 0L, 0, 15, (DefaultConstructorMarker)null);
   }

   public ThreadMemberEntity(long id, long threadId, long userId, int position) {
      this.id = id;
      this.threadId = threadId;
      this.userId = userId;
      this.position = position;
   }

   // Uses the default value for every argument whose bit is set in mask.
   @Ignore
   public ThreadMemberEntity(long id, long threadId, long userId, int position, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? 0L : threadId, (mask & 4) != 0 ? 0L : userId, (mask & 8) != 0 ? 0 : position);
   }

   public final long getId() {
      return this.id;
   }

   public final int getPosition() {
      return this.position;
   }

   public final long getThreadId() {
      return this.threadId;
   }

   public final long getUserId() {
      return this.userId;
   }

   // Includes the generated id, so a row before insert, with id 0, never equals the same
   // membership read back with its assigned id.
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThreadMemberEntity)) {
         return false;
      } else {
         ThreadMemberEntity entity = (ThreadMemberEntity)other;
         if (this.id != entity.id) {
            return false;
         } else if (this.threadId != entity.threadId) {
            return false;
         } else if (this.userId != entity.userId) {
            return false;
         } else {
            return this.position == entity.position;
         }
      }
   }

   @Override
   public int hashCode() {
      return ((Long.hashCode(this.id) * 31 + Long.hashCode(this.threadId)) * 31 + Long.hashCode(this.userId)) * 31 + Integer.hashCode(this.position);
   }

   @Override
   public String toString() {
      long id = this.id;
      long threadId = this.threadId;
      long userId = this.userId;
      int position = this.position;
      StringBuilder builder = new StringBuilder();
      builder.append("ThreadMemberEntity(id=");
      builder.append(id);
      builder.append(", threadId=");
      builder.append(threadId);
      builder.append(", userId=");
      builder.append(userId);
      builder.append(", position=");
      builder.append(position);
      builder.append(")");
      return builder.toString();
   }
}
