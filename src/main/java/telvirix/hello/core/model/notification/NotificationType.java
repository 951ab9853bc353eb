/*
 * Enumerates notification types, each pairing a string value with three flags: show,
 * savedInActivity and readAndRemoveAfterClickForType. For every entry the string equals the
 * constant's name, so from and valueOf accept the same strings. Resolution goes through the static
 * from, which forwards to Companion.from. Unlike NotificationSound, an unmatched string throws
 * instead of falling back to a default constant.
 */
package telvirix.hello.core.model.notification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum NotificationType {
    /**
     * Flag order is show, savedInActivity, readAndRemoveAfterClickForType. In this table
     * savedInActivity is true only where show is also true. The third flag is true only for the
     * RETENTION_ entries, which all have show true and savedInActivity false.
     */
    FRIEND_REQUEST("FRIEND_REQUEST", true, true, false),
    FRIEND_CONFIRM("FRIEND_CONFIRM", true, true, false),
    INVITEE_JOINED_THREAD("INVITEE_JOINED_THREAD", true, true, false),
    MESSAGE_ADDED("MESSAGE_ADDED", true, false, false),
    START_TRACKING("START_TRACKING", false, false, false),
    CONTACT_JOINED("CONTACT_JOINED", true, true, false),
    USER_WENT_LIVE("USER_WENT_LIVE", true, false, false),
    THREAD_JOINED("THREAD_JOINED", true, true, false),
    THREAD_RENAMED("THREAD_RENAMED", true, true, false),
    THREAD_DELETED("THREAD_DELETED", false, false, false),
    THREAD_PRIVACY_CHANGED("THREAD_PRIVACY_CHANGED", true, true, false),
    THREAD_LEFT("THREAD_LEFT", false, false, false),
    POST_ADDED("POST_ADDED", true, true, false),
    CONTENT_COMMENT("CONTENT_COMMENT", true, true, false),
    POST_REACTION("POST_REACTION", true, true, false),
    CONTENT_REACTION("CONTENT_REACTION", true, true, false),
    UNREAD_POSTS("UNREAD_POSTS", false, false, false),
    WELCOME_EMAIL("WELCOME_EMAIL", true, false, false),
    FRIEND_UNFRIENDED("FRIEND_UNFRIENDED", false, false, false),
    PINNED_THREADS_UPDATED("PINNED_THREADS_UPDATED", false, false, false),
    CONTENT_MENTION("CONTENT_MENTION", true, true, false),
    OFFICIAL_INVITE("OFFICIAL_INVITE", true, true, false),
    OFFICIAL_INVITE_REMINDER_1("OFFICIAL_INVITE_REMINDER_1", true, false, false),
    OFFICIAL_INVITE_REMINDER_2("OFFICIAL_INVITE_REMINDER_2", true, false, false),
    THREAD_BLOCKED("THREAD_BLOCKED", false, false, false),
    VIOLATION_THREAD("VIOLATION_THREAD", true, true, false),
    /**
     * Every entry from here through RETENTION_CREATE_TRIP_THREAD uses the pattern true, false,
     * true.
     */
    RETENTION_CREATE_FAMILY_THREAD("RETENTION_CREATE_FAMILY_THREAD", true, false, true),
    RETENTION_ADD_PEOPLE_TO_NEW_THREAD("RETENTION_ADD_PEOPLE_TO_NEW_THREAD", true, false, true),
    RETENTION_POST_IN_NEW_THREAD("RETENTION_POST_IN_NEW_THREAD", true, false, true),
    RETENTION_POST_IN_FRIENDS_THREAD("RETENTION_POST_IN_FRIENDS_THREAD", true, false, true),
    RETENTION_FEEDBACK("RETENTION_FEEDBACK", true, false, true),
    RETENTION_CREATE_THINGS_THREAD("RETENTION_CREATE_THINGS_THREAD", true, false, true),
    RETENTION_POST_PICTURE("RETENTION_POST_PICTURE", true, false, true),
    RETENTION_POST_VIDEO("RETENTION_POST_VIDEO", true, false, true),
    RETENTION_POST_GIF("RETENTION_POST_GIF", true, false, true),
    RETENTION_CREATE_TRIP_THREAD("RETENTION_CREATE_TRIP_THREAD", true, false, true),
    INVITED_TO_THREAD("INVITED_TO_THREAD", true, true, false),
    EXPLORE_POST_ADDED("EXPLORE_POST_ADDED", true, true, false);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the string that from matches. PushNotificationModel writes the type with toString(),
     * which gives the same text for these entries.
     */
    private final String value;
    private final boolean show;
    private final boolean savedInActivity;
    private final boolean readAndRemoveAfterClickForType;

    /**
     * Argument order must match the flag order in the constant table; swapping two booleans here
     * would silently change the meaning of every entry.
     */
    NotificationType(String value, boolean show, boolean savedInActivity, boolean readAndRemoveAfterClickForType) {
        this.value = value;
        this.show = show;
        this.savedInActivity = savedInActivity;
        this.readAndRemoveAfterClickForType = readAndRemoveAfterClickForType;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean getShow() {
        return this.show;
    }

    public final boolean getSavedInActivity() {
        return this.savedInActivity;
    }

    public final boolean getReadAndRemoveAfterClickForType() {
        return this.readAndRemoveAfterClickForType;
    }

    /**
     * Static entry point for Kotlin and Java callers; it forwards to Companion.from.
     */
    public static final NotificationType from(String value) {
        return Companion.from(value);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final NotificationType from(String value) {
            // A null input fails here before the scan starts, so callers must pass a non-null
            // string.
            Intrinsics.checkNotNullParameter(value, "value");
            // Exact, case-sensitive match on value in declaration order; e.g. "POST_ADDED" returns
            // POST_ADDED, while "post_added" matches nothing.
            for (NotificationType notificationType : NotificationType.values()) {
                if (Intrinsics.areEqual(notificationType.getValue(), value)) {
                    return notificationType;
                }
            }
            // Unknown strings are never mapped to a fallback constant, so callers must handle this
            // IllegalArgumentException.
            throw new IllegalArgumentException("Unexpected notification type: " + value);
        }
    }
}
