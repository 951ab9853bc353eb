/*
 * Maps each NotificationSound to a LottieRes value. DEFAULT breaks out of the switch to the final
 * return, and any constant not listed reaches default and throws NoWhenBranchMatchedException.
 */
package app.injection;

import telvirix.hello.core.model.notification.NotificationSound;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.di3.LottieRes;

public abstract class NotificationSoundResourcesKt {
  public static final int soundToResourceId(NotificationSound sound) {
    // Null input throws here instead of reaching the switch.
    Intrinsics.checkNotNullParameter(sound, "<this>");
    switch (sound) {
      default:
        throw new NoWhenBranchMatchedException();
      case LIKE:
        return LottieRes.sound_like;
      case FRIEND:
        return LottieRes.sound_friend;
      case COMMENT:
        return LottieRes.sound_comment;
      case MESSAGING:
        return LottieRes.sound_messaging;
      case MANUAL_POST:
        return LottieRes.sound_manual_post;
      case DEFAULT:
        break;
    } 
    return LottieRes.sound_default;
  }
}
