/*
 * An immutable profile list entry holding bio text and whether the profile is the viewer's own.
 * Equality and hashing are by value over both fields.
 */
package profile.item;

import app.list.StableIdItem;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileBioItem implements StableIdItem {
   private final boolean myProfile;

   private final String text;

   public ProfileBioItem(boolean myProfile, String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.myProfile = myProfile;
      this.text = text;
   }

   @Override
   public Long getStableId() {
      // The stable id is a fixed constant rather than derived from the fields, so any two bio
      // entries share one stable id and differ only in content.
      return -21L;
   }

   public final boolean isMyProfile() {
      return this.myProfile;
   }

   public final String getText() {
      return this.text;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileBioItem)) {
         return false;
      } else {
         ProfileBioItem otherItem = (ProfileBioItem)other;
         if (this.myProfile != otherItem.myProfile) {
            return false;
         } else {
            return Intrinsics.areEqual(this.text, otherItem.text);
         }
      }
   }

   @Override
   public int hashCode() {
      // true maps to 1 and false to 0; with a text hash of 7, an own-profile entry hashes to 38
      // and any other to 7.
      int myProfileHash = this.myProfile ? 1 : 0;

      return myProfileHash * 31 + this.text.hashCode();
   }

   @Override
   public String toString() {
      return "ProfileBioItem(myProfile=" + this.myProfile + ", text=" + this.text + ")";
   }
}
