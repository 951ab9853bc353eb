package app.ui;

import in.l_2;

import jn.q_2;
import jn.r_2;

import p1.f0_2;

import wm.b0_2;

/**
 * Default onTextLayout callback. It discards each result.
 */
final class NoopHandler extends r_2 implements l_2 {
   public static final NoopHandler INSTANCE = new NoopHandler();

   NoopHandler() {
      super(1);
   }

   /**
    * Checks the argument, then does nothing.
    */
   public final void onEvent(f0_2 it) {
      q_2.g(it, "it");
   }

   @Override
   public Object invoke(Object p1) {
      this.onEvent((f0_2)p1);
      return b0_2.a;
   }
}
