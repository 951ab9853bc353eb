/*
 * No-op callback for a PostItem, used by FeedItemCallbacks under mask bit 0x4. invoke casts to
 * PostItem, so another type throws ClassCastException.
 */
package app.feed.ui;

import app.feed.item.PostItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShareClickDefault extends Lambda implements Function1 {
   public static final ShareClickDefault INSTANCE = new ShareClickDefault();

   ShareClickDefault() {
      super(1);
   }

   public final void accept(PostItem it) {
   }

   @Override
   public Object invoke(Object it) {
      accept((PostItem) it);
      return Unit.INSTANCE;
   }
}
