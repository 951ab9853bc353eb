/*
 * Pairs each notification sound with a lowercase string value and turns such a string back into a
 * constant. Lookup goes through the static from, which forwards to Companion.from. It matches on
 * the string value rather than the constant name, and it never returns null.
 */
package telvirix.hello.core.model.notification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum NotificationSound {
    DEFAULT("hello"),
    MANUAL_POST("manual_shared_post"),
    COMMENT("comment"),
    FRIEND("friend_request"),
    LIKE("sound_love"),
    MESSAGING("messaging");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String value;

    NotificationSound(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    public static final NotificationSound from(String value) {
        return Companion.from(value);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        // Unknown values fall back to DEFAULT
        public final NotificationSound from(String value) {
            Object obj = null;
            // Linear scan in declaration order using null-safe equality, where the first matching
            // value wins; e.g. "friend_request" gives FRIEND, while the name "FRIEND" matches
            // nothing.
            for (NotificationSound notificationSound : NotificationSound.values()) {
                if (Intrinsics.areEqual(notificationSound.getValue(), value)) {
                    obj = notificationSound;
                    break;
                }
            }
            NotificationSound notificationSound2 = (NotificationSound) obj;
            // A null argument also ends here, because no constant has a null value.
            return notificationSound2 == null ? NotificationSound.DEFAULT : notificationSound2;
        }
    }
}
