/*
 * Carries one notification's data as an immutable value and moves it through Android Intent
 * extras. toIntent writes the fields under the ARG_ keys, and Companion.from(Intent) reads the
 * same keys back, so the two must change together. Companion.from(ActivityModel) builds the same
 * value from an activity, using the DEFAULT sound. The static from methods forward to the
 * companion. type and content are required; every other reference field may be null.
 */
package telvirix.hello.core.model.notification;

import android.content.Intent;

import telvirix.hello.core.model.activity.ActivityModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PushNotificationModel {
    /**
     * from(Intent) and toIntent both spell this key's text as a literal, so renaming the constant
     * also means updating those literals.
     */
    private static final String ARG_AVATAR = "arg_avatar";
    public static final Companion Companion = new Companion(null);
    private final String avatar;
    private final String content;
    private final long id;
    private final String image;
    private final Double ratio;
    private final NotificationSound sound;
    private final NotificationSubtype subtype;
    private final String targetObjectId;
    private final String title;
    private final NotificationType type;
    /**
     * Each of these keys is written by toIntent and read by from(Intent).
     */
    private static final String ARG_ID = "arg_id";
    private static final String ARG_TARGET_ID = "arg_target_id";
    private static final String ARG_TYPE = "arg_type";
    private static final String ARG_SUBTYPE = "arg_subtype";
    private static final String ARG_CONTENT = "arg_content";
    private static final String ARG_SOUND = "arg_sound";
    private static final String ARG_IMAGE = "arg_image";
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_RATIO = "arg_ratio";

    /**
     * Static entry point for Kotlin and Java callers; it forwards to Companion.from.
     */
    public static final PushNotificationModel from(android.content.Intent intent) {
        return Companion.from(intent);
    }

    public static final PushNotificationModel from(ActivityModel activityModel) {
        return Companion.from(activityModel);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final PushNotificationModel from(Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            String stringExtra = intent.getStringExtra(PushNotificationModel.ARG_TYPE);
            // The type extra marks an intent as carrying a notification; without it the method
            // returns null instead of a model, so callers must check for null.
            if (stringExtra == null) {
                return null;
            }
            long longExtra = intent.getLongExtra(PushNotificationModel.ARG_ID, 0L);
            String stringExtra2 = intent.getStringExtra(PushNotificationModel.ARG_TARGET_ID);
            // Parsed with valueOf, which matches the enum name that toIntent writes; an unknown
            // name throws IllegalArgumentException rather than returning null.
            NotificationType notificationType = NotificationType.valueOf(stringExtra);
            String stringExtra3 = intent.getStringExtra(PushNotificationModel.ARG_SUBTYPE);
            // Subtype is optional: toIntent omits it when it is null, and an absent extra reads
            // back as null.
            NotificationSubtype notificationSubtype = stringExtra3 != null ? NotificationSubtype.valueOf(stringExtra3) : null;
            String stringExtra4 = intent.getStringExtra(PushNotificationModel.ARG_CONTENT);
            // The constructor requires non-null content, so an absent extra becomes the empty
            // string.
            if (stringExtra4 == null) {
                stringExtra4 = "";
            }
            String stringExtra5 = intent.getStringExtra(PushNotificationModel.ARG_SOUND);
            // Sound travels as its string value, not its name. An absent extra gives null, and an
            // unrecognised string gives DEFAULT; e.g. "sound_love" gives LIKE, while "LIKE" gives
            // DEFAULT.
            NotificationSound from = stringExtra5 != null ? NotificationSound.Companion.from(stringExtra5) : null;
            String stringExtra6 = intent.getStringExtra(PushNotificationModel.ARG_IMAGE);
            String stringExtra7 = intent.getStringExtra("arg_avatar");
            String stringExtra8 = intent.getStringExtra(PushNotificationModel.ARG_TITLE);
            // Ratio defaults to 1.0 when the extra is absent, so this path never yields a null
            // ratio. A missing id reads as 0.
            return new PushNotificationModel(longExtra, stringExtra2, notificationType, notificationSubtype, stringExtra4, from, stringExtra6, stringExtra7, stringExtra8, Double.valueOf(intent.getDoubleExtra(PushNotificationModel.ARG_RATIO, 1.0d)));
        }

        public final PushNotificationModel from(ActivityModel activityModel) {
            Intrinsics.checkNotNullParameter(activityModel, "activityModel");
            long id = activityModel.getId();
            String targetObjectId = activityModel.getTargetObjectId();
            // Maps message to content, previewUrl to image and primaryImageUrl to avatar, and
            // always sets the sound to DEFAULT. A null type or message from the activity fails the
            // constructor's checks.
            return new PushNotificationModel(id, targetObjectId, activityModel.getNotificationType(), activityModel.getNotificationSubtype(), activityModel.getMessage(), NotificationSound.DEFAULT, activityModel.getPreviewUrl(), activityModel.getPrimaryImageUrl(), activityModel.getTitle(), activityModel.getPreviewRatio());
        }
    }

    public PushNotificationModel(long id, String targetObjectId, NotificationType notificationType, NotificationSubtype notificationSubtype, String content, NotificationSound notificationSound, String image, String avatar, String title, Double ratio) {
        // Only type and content are checked; a null in either throws before any field is set.
        Intrinsics.checkNotNullParameter(notificationType, "type");
        Intrinsics.checkNotNullParameter(content, "content");
        this.id = id;
        this.targetObjectId = targetObjectId;
        this.type = notificationType;
        this.subtype = notificationSubtype;
        this.content = content;
        this.sound = notificationSound;
        this.image = image;
        this.avatar = avatar;
        this.title = title;
        this.ratio = ratio;
    }

    // Bits set in mask select the default value for the matching parameter
    public PushNotificationModel(long id, String targetObjectId, NotificationType notificationType, NotificationSubtype notificationSubtype, String content, NotificationSound notificationSound, String image, String avatar, String title, Double ratio, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 16, 64, 128, 256 and 512 are read, giving content "" and image, avatar, title
        // and ratio null. For example, mask 272 (16 + 256) yields empty content and a null title,
        // while the other arguments pass through unchanged.
        this(id, targetObjectId, notificationType, notificationSubtype, (mask & 16) != 0 ? "" : content, notificationSound, (mask & 64) != 0 ? null : image, (mask & 128) != 0 ? null : avatar, (mask & 256) != 0 ? null : title, (mask & 512) != 0 ? null : ratio);
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getContent() {
        return this.content;
    }

    public final long getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final Double getRatio() {
        return this.ratio;
    }

    public final NotificationSound getSound() {
        return this.sound;
    }

    public final NotificationSubtype getSubtype() {
        return this.subtype;
    }

    public final String getTargetObjectId() {
        return this.targetObjectId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final NotificationType getType() {
        return this.type;
    }

    public final Intent toIntent() {
        // Type is written with toString, which is the enum name that from(Intent) parses with
        // valueOf.
        Intent putExtra = new Intent()
                .putExtra(ARG_ID, this.id)
                .putExtra(ARG_TARGET_ID, this.targetObjectId)
                .putExtra(ARG_TYPE, this.type.toString());
        NotificationSubtype notificationSubtype = this.subtype;
        // Subtype and sound are added only when they are non-null, so otherwise their keys are
        // absent and read back as null.
        if (notificationSubtype != null) {
            putExtra.putExtra(ARG_SUBTYPE, notificationSubtype.toString());
        }
        Intent putExtra2 = putExtra
                .putExtra(ARG_CONTENT, this.content)
                .putExtra(ARG_TITLE, this.title);
        NotificationSound notificationSound = this.sound;
        if (notificationSound != null) {
            // Stores the sound's string value, which is what NotificationSound.from looks up in
            // from(Intent).
            putExtra2.putExtra(ARG_SOUND, notificationSound.getValue());
        }
        Intent putExtra3 = putExtra2.putExtra(ARG_IMAGE, this.image)
                .putExtra("arg_avatar", this.avatar)
                .putExtra(ARG_RATIO, this.ratio);
        // Asserts that the putExtra chain returned a non-null Intent before returning it.
        Intrinsics.checkNotNullExpressionValue(putExtra3, "putExtra(...)");
        return putExtra3;
    }
}
