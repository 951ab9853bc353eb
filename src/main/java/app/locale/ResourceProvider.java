/*
 * Resolves drawables, plain strings, formatted strings and quantity strings against the
 * Application context, so callers don't need a Context of their own. Each string method checks
 * that the platform call returned a non-null value.
 */
package app.locale;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceProvider {
  private final Application application;

  public ResourceProvider(Application application) {
    Intrinsics.checkNotNullParameter(application, "application");
    this.application = application;
  }

  public final Drawable getDrawable(int resId) {
    // No null check here, so a null from ContextCompat.getDrawable is returned to the caller
    // as-is.
    return ContextCompat.getDrawable(application, resId);
  }

  public final String getQuantityString(int resId, int quantity,
      Object... args) {
    Intrinsics.checkNotNullParameter(args, "args");
    // The quantity picks the plural form, and args fill in its format. The args array is copied
    // before it is passed on as varargs.
    String string = application.getResources().getQuantityString(resId, quantity, Arrays.copyOf(args, args.length));
    Intrinsics.checkNotNullExpressionValue(string, "getQuantityString(...)");
    return string;
  }

  public final String getString(int resId) {
    String string = application.getString(resId);
    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
    return string;
  }

  public final String getString(int resId, Object... args) {
    Intrinsics.checkNotNullParameter(args, "args");
    // Formats with a copy of args; with an empty args array this gives the same text as
    // getString(resId).
    String string = application.getString(resId, Arrays.copyOf(args, args.length));
    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
    return string;
  }
}
