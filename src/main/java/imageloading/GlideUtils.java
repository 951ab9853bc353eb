/*
 * Two Glide helpers: one unwraps nested load failures, and the other clears image loads on a set
 * of views.
 */
package imageloading;

import android.view.View;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.GlideException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class GlideUtils {
  // Follows nested Glide exceptions down to the underlying cause.
  public static final Throwable getRootCause(GlideException exception) {
    List causes;
    Throwable cause;
    if (exception != null && (causes = exception.getCauses()) != null) {
      cause = (Throwable) CollectionsKt.firstOrNull(causes);
    } else {
      cause = null;
    }
    // Only the first cause is followed at each level. A GlideException whose first cause wraps an
    // UnknownHostException yields that UnknownHostException, while a null exception, null list or
    // empty list yields null.
    return cause instanceof GlideException ? getRootCause((GlideException) cause) : cause;
  }

  public static final void clearViews(View... views) {
    Intrinsics.checkNotNullParameter(views, "views");
    try {
      for (View view : views) {
        // An exception from one view silently ends the loop, leaving later views uncleared.
        Glide.with(view).clear(view);
      }
    } catch (Exception ignored) {
    }
  }
}
