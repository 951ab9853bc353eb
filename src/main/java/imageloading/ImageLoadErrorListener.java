/*
 * Glide request listener that treats an unreachable host as handled and otherwise runs an optional
 * fallback callback. The listener holds no state besides that callback.
 */
package imageloading;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.net.UnknownHostException;

public final class ImageLoadErrorListener implements RequestListener<Object> {
  private final Function0<Unit> fallbackAction;

  public ImageLoadErrorListener(Function0<Unit> fallbackAction) {
    this.fallbackAction = fallbackAction;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
    Intrinsics.checkNotNullParameter(target, "target");
    boolean handled;
    // Offline failures are consumed; any other failure runs the fallback action.
    if (GlideUtils.getRootCause(e) instanceof UnknownHostException) {
      handled = true;
    } else {
      Function0<Unit> action = this.fallbackAction;
      // fallbackAction may be null, in which case a non-network failure does nothing extra.
      if (action != null) {
        action.invoke();
      }

      handled = false;
    }

    return handled;
  }

  @Override
  public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
    Intrinsics.checkNotNullParameter(resource, "resource");
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    // Returning false means Glide passes the resource to the target's onResourceReady
    // itself.
    return false;
  }
}
