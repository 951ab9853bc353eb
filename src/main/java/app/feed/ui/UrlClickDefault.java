/*
 * No-op callback for a String, used by FeedItemCallbacks under mask bit 0x200. invoke casts to
 * String, so null is accepted and ignored.
 */
package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UrlClickDefault extends Lambda implements Function1 {
   public static final UrlClickDefault INSTANCE = new UrlClickDefault();

   UrlClickDefault() {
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
