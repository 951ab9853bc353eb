/*
 * Defines the Room row for a user in the users table, with names, an embedded picture, a mutual
 * friends count and an official flag. UserEntityFactory.create fills a row from a UserModel and
 * MappersKt.toUserModel turns it back; threads reference a user's id as creatorId and
 * thread_members as userId. nickname is the only nullable reference field, while name, firstName,
 * lastName and picture are rejected when null.
 */
package com.ellania.core.db;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.ellania.core.db.embedded.EmbeddedPicture;

import telvirix.hello.core.model.user.UserModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "users")
public final class UserEntity {
   public static final UserEntity.UserEntityFactory factory = new UserEntity.UserEntityFactory((DefaultConstructorMarker)null);
   /**
    * Taken from the model, not generated, so the same user stored twice keeps one id that thread
    * and member rows can reference.
    */
   @PrimaryKey
   private long id;
   private String name;
   private String nickname;
   private String firstName;
   private String lastName;
   /**
    * The picture's fields are stored as columns of this table; the field is never null.
    */
   @Embedded
   private EmbeddedPicture picture;
   private int mutualFriendsCount;
   @ColumnInfo(name = "isOfficial")
   private boolean official;

   @Ignore
   public UserEntity() {
      this(0L, (String)null, (String)null, (String)null, (String)null, (EmbeddedPicture)null, 0, false, 255, (DefaultConstructorMarker)null);
   }

   /**
    * The constructor Room uses; the four checks run before any assignment and throw on null, which
    * is why hashCode calls name, firstName, lastName and picture hashCode without null guards.
    */
   public UserEntity(long id, String name, String nickname, String firstName, String lastName, EmbeddedPicture picture, int mutualFriendsCount, boolean official) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(firstName, "firstName");
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      Intrinsics.checkNotNullParameter(picture, "picture");
      this.id = id;
      this.name = name;
      this.nickname = nickname;
      this.firstName = firstName;
      this.lastName = lastName;
      this.picture = picture;
      this.mutualFriendsCount = mutualFriendsCount;
      this.official = official;
   }

   // Uses the default value for every argument whose bit is set in mask.
   @Ignore
   public UserEntity(long id, String name, String nickname, String firstName, String lastName, EmbeddedPicture picture, int mutualFriendsCount, boolean official, int mask, DefaultConstructorMarker marker) {
      // Example: mask 4 sets only the nickname bit, so nickname becomes null; mask 32 builds a
      // placeholder EmbeddedPicture with id 0 and sizes 0 so the picture check passes.
      this((mask & 1) != 0 ? 0L : id,
            (mask & 2) != 0 ? "" : name,
            (mask & 4) != 0 ? null : nickname,
            (mask & 8) != 0 ? "" : firstName,
            (mask & 16) != 0 ? "" : lastName,
            (mask & 32) != 0 ? new EmbeddedPicture(0L, 0, 0, "", "") : picture,
            (mask & 64) != 0 ? 0 : mutualFriendsCount,
            (mask & 128) != 0 ? false : official);
   }

   public final String getFirstName() {
      return this.firstName;
   }

   public final long getId() {
      return this.id;
   }

   public final String getLastName() {
      return this.lastName;
   }

   public final int getMutualFriendsCount() {
      return this.mutualFriendsCount;
   }

   public final String getName() {
      return this.name;
   }

   /**
    * Compares all eight fields in declaration order; nullable nickname goes through
    * Intrinsics.areEqual, so two null nicknames match.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserEntity)) {
         return false;
      } else {
         UserEntity entity = (UserEntity)other;
         if (this.id != entity.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, entity.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nickname, entity.nickname)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstName, entity.firstName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastName, entity.lastName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.picture, entity.picture)) {
            return false;
         } else if (this.mutualFriendsCount != entity.mutualFriendsCount) {
            return false;
         } else {
            return this.official == entity.official;
         }
      }
   }

   public final String getNickname() {
      return this.nickname;
   }

   public final EmbeddedPicture getPicture() {
      return this.picture;
   }

   public final boolean isOfficial() {
      return this.official;
   }

   @Override
   public int hashCode() {
      int result = Long.hashCode(this.id);
      result = result * 31 + this.name.hashCode();
      result = result * 31 + (this.nickname == null ? 0 : this.nickname.hashCode());
      result = result * 31 + this.firstName.hashCode();
      result = result * 31 + this.lastName.hashCode();
      result = result * 31 + this.picture.hashCode();
      result = result * 31 + Integer.hashCode(this.mutualFriendsCount);
      return result * 31 + (this.official ? 1 : 0);
   }

   @Override
   public String toString() {
      long id = this.id;
      String name = this.name;
      String nickname = this.nickname;
      String firstName = this.firstName;
      String lastName = this.lastName;
      EmbeddedPicture picture = this.picture;
      int mutualFriendsCount = this.mutualFriendsCount;
      boolean official = this.official;
      StringBuilder builder = new StringBuilder();
      builder.append("UserEntity(id=");
      builder.append(id);
      builder.append(", name=");
      builder.append(name);
      builder.append(", nickname=");
      builder.append(nickname);
      builder.append(", firstName=");
      builder.append(firstName);
      builder.append(", lastName=");
      builder.append(lastName);
      builder.append(", picture=");
      builder.append(picture);
      builder.append(", mutualFriendsCount=");
      builder.append(mutualFriendsCount);
      builder.append(", isOfficial=");
      builder.append(official);
      builder.append(")");
      return builder.toString();
   }

   public static final class UserEntityFactory {
      public UserEntityFactory(DefaultConstructorMarker marker) {
         this();
      }

      private UserEntityFactory() {
      }

      /**
       * Maps a UserModel into a row, converting the picture with EmbeddedPicture.from. A null
       * mutual friends count is stored as 0 and comes back from toUserModel as Integer 0, so null
       * does not survive the round trip, while a count of 3 comes back as 3.
       */
      public final UserEntity create(UserModel model) {
         Intrinsics.checkNotNullParameter(model, "model");
         Integer mutualFriendsCount;
         return new UserEntity(model.getId(), model.getName(), model.getNickname(), model.getFirstName(), model.getLastName(), EmbeddedPicture.Companion.from(model.getPicture()), (mutualFriendsCount = model.getMutualFriendsCount()) != null ? mutualFriendsCount.intValue() : 0, model.isOfficial());
      }
   }
}
