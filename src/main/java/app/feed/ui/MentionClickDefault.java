/*
 * No-op callback for a long argument, used by FeedItemCallbacks under mask bit 0x100. invoke
 * unboxes through Number, so a null argument throws NullPointerException.
 */
package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MentionClickDefault extends Lambda implements Function1 {
   public static final MentionClickDefault INSTANCE = new MentionClickDefault();

   MentionClickDefault() {
      super(1);
   }

   public final void accept(long it) {
   }

   @Override
   public Object invoke(Object it) {
      accept(((Number) it).longValue());
      return Unit.INSTANCE;
   }
}
