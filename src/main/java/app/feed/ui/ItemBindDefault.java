/*
 * No-op callback for an int argument, used by FeedItemCallbacks under mask bit 0x20. invoke
 * unboxes through Number, so a null argument throws.
 */
package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ItemBindDefault extends Lambda implements Function1 {
   public static final ItemBindDefault INSTANCE = new ItemBindDefault();

   ItemBindDefault() {
      super(1);
   }

   public final void accept(int it) {
   }

   @Override
   public Object invoke(Object it) {
      accept(((Number) it).intValue());
      return Unit.INSTANCE;
   }
}
