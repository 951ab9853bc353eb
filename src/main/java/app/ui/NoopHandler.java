/*
 * Supplies a shared one-argument function that checks its TextLayoutResult is non-null and
 * otherwise ignores it; SimpleBasicTextField uses it as the default onTextLayout handler.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;

final class NoopHandler extends Lambda implements Function1 {
   public static final NoopHandler INSTANCE = new NoopHandler();

   NoopHandler() {
      super(1);
   }

   public final void onEvent(TextLayoutResult it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object p1) {
      this.onEvent((TextLayoutResult)p1);
      return Unit.INSTANCE;
   }
}
