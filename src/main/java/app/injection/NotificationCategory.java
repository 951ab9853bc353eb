/*
 * Groups notification types into six categories. Each category carries a sound id from
 * soundToResourceId, a name string id, a description id and the list of NotificationType values it
 * covers. findByType on the nested lookup object, reached through from, scans the categories in
 * declaration order and returns the first whose list holds the given type, with DEFAULT as the
 * fallback. The enum constants are built before the static block runs, so soundToResourceId and
 * the StringRes fields are read while the constants are created.
 */
package app.injection;

import telvirix.hello.core.model.notification.NotificationSound;
import telvirix.hello.core.model.notification.NotificationType;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.di3.StringRes;

import kotlin.collections.CollectionsKt;

public enum NotificationCategory {
  /**
   * Every constant passes 0 as the description id, so getDescriptionResourceId returns 0 for all
   * six. DEFAULT is both the category for CONTENT_MENTION and the fallback for unlisted types.
   */
  DEFAULT(NotificationSoundResourcesKt.soundToResourceId(NotificationSound.DEFAULT), StringRes.notification_category_default, 0, CollectionsKt.listOf(NotificationType.CONTENT_MENTION)),
  POST(NotificationSoundResourcesKt.soundToResourceId(NotificationSound.MANUAL_POST), StringRes.notification_category_post, 0, CollectionsKt.listOf(NotificationType.POST_ADDED)),
  COMMENT(NotificationSoundResourcesKt.soundToResourceId(NotificationSound.COMMENT), StringRes.notification_category_comment, 0, CollectionsKt.listOf(NotificationType.CONTENT_COMMENT)),
  /**
   * FRIEND is the only category with two types, so both FRIEND_CONFIRM and FRIEND_REQUEST map to
   * it.
   */
  FRIEND(NotificationSoundResourcesKt.soundToResourceId(NotificationSound.FRIEND), StringRes.notification_category_friend, 0, CollectionsKt.listOf(new NotificationType[] { NotificationType.FRIEND_CONFIRM, NotificationType.FRIEND_REQUEST })),
  LIKE(NotificationSoundResourcesKt.soundToResourceId(NotificationSound.LIKE), StringRes.notification_category_like, 0, CollectionsKt.listOf(NotificationType.CONTENT_REACTION)),
  MESSAGING(NotificationSoundResourcesKt.soundToResourceId(NotificationSound.MESSAGING), StringRes.notification_category_messaging, 0, CollectionsKt.listOf(NotificationType.MESSAGE_ADDED));
  
  private static final EnumEntries<NotificationCategory> entries;
  
  public static final NotificationCategoryLookup Companion;
  
  private final int descriptionResourceId;
  
  private final int nameResourceId;
  
  private final int notificationSound;
  
  private final List<NotificationType> notificationTypes;
  
  static {
    // entries wraps values() once, so getEntries hands out the same object on every call instead
    // of a fresh array.
    entries = EnumEntriesKt.enumEntries(values());
    Companion = new NotificationCategoryLookup(null);
  }
  
  private NotificationCategory(int notificationSound, int nameResourceId, int descriptionResourceId, List<? extends NotificationType> notificationTypes) {
    this.notificationSound = notificationSound;
    this.nameResourceId = nameResourceId;
    this.descriptionResourceId = descriptionResourceId;
    this.notificationTypes = (List<NotificationType>)notificationTypes;
  }
  
  public static final NotificationCategory from(NotificationType type) {
    return Companion.findByType(type);
  }
  
  public static EnumEntries<NotificationCategory> getEntries() {
    return entries;
  }
  
  public final int getDescriptionResourceId() {
    return this.descriptionResourceId;
  }
  
  public final int getNameResourceId() {
    return this.nameResourceId;
  }
  
  public final int getNotificationSound() {
    return this.notificationSound;
  }
  
  public final List<NotificationType> getNotificationTypes() {
    return this.notificationTypes;
  }
  
  public static final class NotificationCategoryLookup {
    public NotificationCategoryLookup(DefaultConstructorMarker marker) {
      this();
    }
    
    private NotificationCategoryLookup() {}
    
    // First category whose types contain the given one, DEFAULT when none does.
    public final NotificationCategory findByType(NotificationType type) {
      // A null type throws here, before the scan starts.
      Intrinsics.checkNotNullParameter(type, "type");
      NotificationCategory[] categories = NotificationCategory.values();
      int length = categories.length;
      int i = 0;
      NotificationCategory match;
      while (true) {
        if (i < length) {
          NotificationCategory category = categories[i];
          if (category.getNotificationTypes().contains(type)) {
            match = category;
            break;
          } 
          i++;
          continue;
        } 
        match = null;
        break;
      } 
      // Example: for MESSAGE_ADDED no earlier list matches, so the scan stops at MESSAGING and
      // returns it; a type found in no list leaves match null and yields DEFAULT. The lists are
      // disjoint now, so scan order matters only if a type is added to two categories.
      return (match != null) ? match : NotificationCategory.DEFAULT;
    }
  }
}
