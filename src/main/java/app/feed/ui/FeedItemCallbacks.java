/*
 * Bundles eleven feed-item callbacks in final fields and lets callers omit any of them. The masked
 * constructor swaps in the matching no-op singleton for each set bit of its defaults mask, then
 * delegates to the full constructor, which only stores the references. The ten-argument
 * constructor reaches the masked one with only the thread bit set. Readers fetch each listener
 * through its getter.
 */
package app.feed.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds the click and bind callbacks of a feed item.
 */
public final class FeedItemCallbacks {
   /**
    * Listeners are raw Function1 or Function4, so argument types go unchecked at compile time. The
    * no-op defaults cast to a long for user, mention and thread, PostItem for options and share,
    * String for url and upload cancel or retry, CtaType for cta and int for item bind.
    */
   private final Function1 userClickListener;
   private final Function1 optionsClickListener;
   private final Function1 shareClickListener;
   /**
    * The only four-argument slot; its default casts its arguments to long, boolean, String and
    * CommentEvent, in that order.
    */
   private final Function4 commentsClickListener;
   private final Function1 ctaClickListener;
   private final Function1 itemBindListener;
   private final Function1 postUploadCancelClickListener;
   private final Function1 postUploadRetryClickListener;
   private final Function1 mentionClickListener;
   private final Function1 urlClickListener;
   private final Function1 threadClickListener;

   /**
    * Stores every reference as given, with no null check, so a null passed here stays null.
    */
   public FeedItemCallbacks(Function1 onUserClick, Function1 onOptionsClick, Function1 onShareClick, Function4 onCommentsClick, Function1 onCtaClick, Function1 onItemBind, Function1 onPostUploadCancelClick, Function1 onPostUploadRetryClick, Function1 onMentionClick, Function1 onUrlClick, Function1 onThreadClick) {
      super();
      this.userClickListener = onUserClick;
      this.optionsClickListener = onOptionsClick;
      this.shareClickListener = onShareClick;
      this.commentsClickListener = onCommentsClick;
      this.ctaClickListener = onCtaClick;
      this.itemBindListener = onItemBind;
      this.postUploadCancelClickListener = onPostUploadCancelClick;
      this.postUploadRetryClickListener = onPostUploadRetryClick;
      this.mentionClickListener = onMentionClick;
      this.urlClickListener = onUrlClick;
      this.threadClickListener = onThreadClick;
   }

   // Thread clicks keep their no-op default.
   public FeedItemCallbacks(Function1 onUserClick, Function1 onOptionsClick, Function1 onShareClick, Function4 onCommentsClick, Function1 onCtaClick, Function1 onItemBind, Function1 onPostUploadCancelClick, Function1 onPostUploadRetryClick, Function1 onMentionClick, Function1 onUrlClick) {
      // Mask 0x400 is bit 10, the eleventh parameter, so only the thread slot gets
      // ThreadClickDefault and the null placeholder is discarded.
      this(onUserClick, onOptionsClick, onShareClick, onCommentsClick, onCtaClick, onItemBind, onPostUploadCancelClick, onPostUploadRetryClick, onMentionClick, onUrlClick, null, 0x400, null);
   }

   // Uses a no-op callback for every parameter whose bit is set in defaults.
   public FeedItemCallbacks(Function1 onUserClick, Function1 onOptionsClick, Function1 onShareClick, Function4 onCommentsClick, Function1 onCtaClick, Function1 onItemBind, Function1 onPostUploadCancelClick, Function1 onPostUploadRetryClick, Function1 onMentionClick, Function1 onUrlClick, Function1 onThreadClick, int defaults, DefaultConstructorMarker marker) {
      // Bit n matches parameter n in declaration order. For example, defaults 0x408 replaces the
      // comments and thread listeners and keeps the other nine as passed, null included. The
      // marker argument is never read.
      this((defaults & 1) != 0 ? UserClickDefault.INSTANCE : onUserClick,
            (defaults & 2) != 0 ? OptionsClickDefault.INSTANCE : onOptionsClick,
            (defaults & 4) != 0 ? ShareClickDefault.INSTANCE : onShareClick,
            (defaults & 8) != 0 ? CommentsClickDefault.INSTANCE : onCommentsClick,
            (defaults & 0x10) != 0 ? CtaClickDefault.INSTANCE : onCtaClick,
            (defaults & 0x20) != 0 ? ItemBindDefault.INSTANCE : onItemBind,
            (defaults & 0x40) != 0 ? PostUploadCancelDefault.INSTANCE : onPostUploadCancelClick,
            (defaults & 0x80) != 0 ? PostUploadRetryDefault.INSTANCE : onPostUploadRetryClick,
            (defaults & 0x100) != 0 ? MentionClickDefault.INSTANCE : onMentionClick,
            (defaults & 0x200) != 0 ? UrlClickDefault.INSTANCE : onUrlClick,
            (defaults & 0x400) != 0 ? ThreadClickDefault.INSTANCE : onThreadClick);
   }

   /**
    * Each getter returns its field as stored, which is null if the caller passed null without
    * setting that slot's default bit.
    */
   public final Function1 getUserClickListener() {
      return this.userClickListener;
   }

   public final Function1 getOptionsClickListener() {
      return this.optionsClickListener;
   }

   public final Function1 getShareClickListener() {
      return this.shareClickListener;
   }

   public final Function4 getCommentsClickListener() {
      return this.commentsClickListener;
   }

   public final Function1 getCtaClickListener() {
      return this.ctaClickListener;
   }

   public final Function1 getItemBindListener() {
      return this.itemBindListener;
   }

   public final Function1 getPostUploadCancelClickListener() {
      return this.postUploadCancelClickListener;
   }

   public final Function1 getPostUploadRetryClickListener() {
      return this.postUploadRetryClickListener;
   }

   public final Function1 getMentionClickListener() {
      return this.mentionClickListener;
   }

   public final Function1 getUrlClickListener() {
      return this.urlClickListener;
   }

   public final Function1 getThreadClickListener() {
      return this.threadClickListener;
   }
}
