/*
 * Stateless four-argument callback that does nothing; FeedItemCallbacks substitutes its single
 * INSTANCE for the comments listener when bit 0x8 of its defaults mask is set.
 */
package app.feed.ui;

import comments.CommentEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

final class CommentsClickDefault extends Lambda implements Function4 {
   public static final CommentsClickDefault INSTANCE = new CommentsClickDefault();

   CommentsClickDefault() {
      super(4);
   }

   public final void accept(long id, boolean flag, String text, CommentEvent event) {
   }

   @Override
   public Object invoke(Object id, Object flag, Object text, Object event) {
      // Casts and unboxes each argument first, so a null id or flag throws NullPointerException.
      accept(((Number) id).longValue(), (Boolean) flag, (String) text, (CommentEvent) event);
      return Unit.INSTANCE;
   }
}
