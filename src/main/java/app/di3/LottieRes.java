package app.di3;

import telvirix.hello.R;

/** Lottie animations (raw resources) the comment lists show. */
public abstract class LottieRes {
    public static int loading = R.raw.loading;
    // Notification sounds (NotificationSoundResourcesKt): one bundled sound serves every category.
    public static int sound_default = R.raw.default_notification;
    public static int sound_manual_post = R.raw.default_notification;
    public static int sound_comment = R.raw.default_notification;
    public static int sound_friend = R.raw.default_notification;
    public static int sound_like = R.raw.default_notification;
    public static int sound_messaging = R.raw.default_notification;
    // Shown in a chat row in place of an animated message.
    public static int placeholderAnimation = R.raw.loading;
}
