/*
 * No-op one-argument callback for a CtaType. FeedItemCallbacks uses its single INSTANCE when bit
 * 0x10 of the defaults mask is set.
 */
package app.feed.ui;

import telvirix.hello.core.model.feed.CtaType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CtaClickDefault extends Lambda implements Function1 {
   public static final CtaClickDefault INSTANCE = new CtaClickDefault();

   CtaClickDefault() {
      super(1);
   }

   public final void accept(CtaType it) {
   }

   @Override
   public Object invoke(Object it) {
      accept((CtaType) it);
      return Unit.INSTANCE;
   }
}
