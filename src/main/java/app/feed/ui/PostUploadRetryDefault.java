/*
 * No-op callback for a String, used by FeedItemCallbacks under mask bit 0x80. invoke casts to
 * String, so null passes while other types throw.
 */
package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PostUploadRetryDefault extends Lambda implements Function1 {
   public static final PostUploadRetryDefault INSTANCE = new PostUploadRetryDefault();

   PostUploadRetryDefault() {
      super(1);
   }

   public final void accept(String it) {
   }

   @Override
   public Object invoke(Object it) {
      accept((String) it);
      return Unit.INSTANCE;
   }
}
