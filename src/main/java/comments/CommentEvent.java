/*
 * Models the events a comment screen can react to as a closed family of immutable value types
 * nested in one abstract base. The base's no-argument constructor is private, and each subclass
 * reaches it through the public constructor that takes a DefaultConstructorMarker, always passing
 * null. Apart from the CommentIdle singleton, each event carries one or two non-null strings.
 * Those events define equals, hashCode and toString over exactly those fields, so two events
 * holding the same values compare equal and can replace each other in sets or as map keys.
 */
package comments;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public abstract class CommentEvent {
  /**
   * The marker argument is never read; it only gives this constructor a signature distinct from
   * the private no-argument one it forwards to.
   */
  public CommentEvent(DefaultConstructorMarker marker) {
    this();
  }

  private CommentEvent() {
  }

  public static final class CommentIdle extends CommentEvent {
    /**
     * A single shared instance, so CommentIdle needs no equals override: identity comparison
     * already makes every reference to it equal.
     */
    public static final CommentIdle INSTANCE = new CommentIdle();

    private CommentIdle() {
      super((DefaultConstructorMarker)null);
    }
  }

  public static final class CommentAdded extends CommentEvent {
    private final String commentGuid;
    private final boolean withoutBounce;

    /**
     * Shorthand for an added comment that keeps the default withoutBounce of false.
     */
    public CommentAdded(String commentGuid) {
      this(commentGuid, false);
    }

    public CommentAdded(String commentGuid, boolean withoutBounce) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(commentGuid, "commentGuid");
      this.commentGuid = commentGuid;
      this.withoutBounce = withoutBounce;
    }

    // Default-argument constructor: bit 2 of the mask makes withoutBounce false.
    public CommentAdded(String commentGuid, boolean withoutBounce, int mask, DefaultConstructorMarker marker) {
      // For example, mask 2 with withoutBounce true still yields false, while mask 0 keeps the
      // true that was passed; the marker itself is unused.
      this(commentGuid, (mask & 2) != 0 ? false : withoutBounce);
    }

    public final String getCommentGuid() {
      return this.commentGuid;
    }

    public final boolean getWithoutBounce() {
      return this.withoutBounce;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof CommentEvent.CommentAdded)) {
        return false;
      } else {
        CommentEvent.CommentAdded event = (CommentEvent.CommentAdded)other;
        // The guid is compared first, and events with the same guid but different withoutBounce
        // values are still unequal.
        if (!Intrinsics.areEqual(this.getCommentGuid(), event.getCommentGuid())) {
          return false;
        } else {
          return this.getWithoutBounce() == event.getWithoutBounce();
        }
      }
    }

    @Override
    public int hashCode() {
      int guidHash = this.getCommentGuid().hashCode();
      // Worked value: a guid hashing to 10 gives 311 when withoutBounce is true and 310 when it is
      // false, so the flag always changes the hash.
      return guidHash * 31 + (this.getWithoutBounce() ? 1 : 0);
    }

    @Override
    public String toString() {
      String guid = this.getCommentGuid();
      boolean bounce = this.getWithoutBounce();
      // The output mirrors a Kotlin data class, for example CommentAdded(commentGuid=abc,
      // withoutBounce=false).
      return "CommentAdded(commentGuid=" + guid + ", withoutBounce=" + bounce + ")";
    }
  }

  public static final class PostReaction extends CommentEvent {
    private final String emoji;

    public PostReaction(String emoji) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(emoji, "emoji");
      this.emoji = emoji;
    }

    public final String getEmoji() {
      return this.emoji;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof CommentEvent.PostReaction)) {
        return false;
      } else {
        CommentEvent.PostReaction event = (CommentEvent.PostReaction)other;
        return Intrinsics.areEqual(this.getEmoji(), event.getEmoji());
      }
    }

    @Override
    public int hashCode() {
      // The hash is the emoji's own hash, consistent with equals comparing only the emoji.
      return this.getEmoji().hashCode();
    }

    @Override
    public String toString() {
      String emoji = this.getEmoji();
      return "PostReaction(emoji=" + emoji + ")";
    }
  }

  public static final class MentionedInComment extends CommentEvent {
    private final String commentGuid;

    public MentionedInComment(String commentGuid) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(commentGuid, "commentGuid");
      this.commentGuid = commentGuid;
    }

    public final String getCommentGuid() {
      return this.commentGuid;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof CommentEvent.MentionedInComment)) {
        return false;
      } else {
        CommentEvent.MentionedInComment event = (CommentEvent.MentionedInComment)other;
        // Equality rests on the guid alone. Because of the instanceof check, a MediaInComment and
        // a MentionedInComment never equal each other, even with the same guid.
        return Intrinsics.areEqual(this.getCommentGuid(), event.getCommentGuid());
      }
    }

    @Override
    public int hashCode() {
      return this.getCommentGuid().hashCode();
    }

    @Override
    public String toString() {
      String guid = this.getCommentGuid();
      return "MentionedInComment(commentGuid=" + guid + ")";
    }
  }

  public static final class MediaInComment extends CommentEvent {
    private final String commentGuid;

    public MediaInComment(String commentGuid) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(commentGuid, "commentGuid");
      this.commentGuid = commentGuid;
    }

    public final String getCommentGuid() {
      return this.commentGuid;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof CommentEvent.MediaInComment)) {
        return false;
      } else {
        CommentEvent.MediaInComment event = (CommentEvent.MediaInComment)other;
        return Intrinsics.areEqual(this.getCommentGuid(), event.getCommentGuid());
      }
    }

    @Override
    public int hashCode() {
      return this.getCommentGuid().hashCode();
    }

    @Override
    public String toString() {
      String guid = this.getCommentGuid();
      return "MediaInComment(commentGuid=" + guid + ")";
    }
  }

  public static final class CommentReaction extends CommentEvent {
    private final String commentGuid;
    private final String emoji;

    public CommentReaction(String commentGuid, String emoji) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(commentGuid, "commentGuid");
      Intrinsics.checkNotNullParameter(emoji, "emoji");
      this.commentGuid = commentGuid;
      this.emoji = emoji;
    }

    public final String getCommentGuid() {
      return this.commentGuid;
    }

    public final String getEmoji() {
      return this.emoji;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof CommentEvent.CommentReaction)) {
        return false;
      } else {
        CommentEvent.CommentReaction event = (CommentEvent.CommentReaction)other;
        // Both fields must match, so the same guid with a different emoji is a different reaction
        // event.
        if (!Intrinsics.areEqual(this.getCommentGuid(), event.getCommentGuid())) {
          return false;
        } else if (!Intrinsics.areEqual(this.getEmoji(), event.getEmoji())) {
          return false;
        } else {
          return true;
        }
      }
    }

    @Override
    public int hashCode() {
      int guidHash = this.getCommentGuid().hashCode();
      // The two field hashes combine as guidHash * 31 + emojiHash. For hashes 2 and 5 that gives
      // 67, while swapping them gives 5 * 31 + 2 = 157, so field order matters.
      return guidHash * 31 + this.getEmoji().hashCode();
    }

    @Override
    public String toString() {
      String guid = this.getCommentGuid();
      String emoji = this.getEmoji();
      return "CommentReaction(commentGuid=" + guid + ", emoji=" + emoji + ")";
    }
  }
}
