/*
 * Says what a comment being composed answers: the post itself (Comment) or an existing comment
 * (Reply). Comment carries an optional hint text and a keep-text flag; Reply carries the comment
 * item being answered, a required hint text and an optional mention to insert. Both are value
 * types with equality, hash and text form over all their fields.
 */
package telvirix.hello.ui.feed.newfeed.comments;

import app.feed.item.CommentItem;
import mention.MentionItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CommentTarget {
    private CommentTarget() {
    }

    public CommentTarget(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Comment extends CommentTarget {
        private final String tipText;
        private final boolean keepText;

        public Comment(String tipText, boolean keepText) {
            super(null);
            this.tipText = tipText;
            this.keepText = keepText;
        }

        /**
         * Applies defaults chosen by mask bits: bit 1 replaces tipText with null and bit 2
         * replaces keepText with false; the marker is ignored. For mask 3 both are defaulted,
         * giving Comment(null, false) whatever was passed.
         */
        public Comment(String tipText, boolean keepText, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : tipText, (mask & 2) != 0 ? false : keepText);
        }

        public final boolean isKeepText() {
            return this.keepText;
        }

        public final String getTipText() {
            return this.tipText;
        }

        @Override
        public boolean equals(Object otherObj) {
            if (this == otherObj) {
                return true;
            }
            if (!(otherObj instanceof Comment)) {
                return false;
            }
            Comment other = (Comment) otherObj;
            if (!Intrinsics.areEqual(this.tipText, other.tipText)) {
                return false;
            }
            return this.keepText == other.keepText;
        }

        @Override
        public int hashCode() {
            // tipText may be null here, unlike in Reply, so a null text contributes 0;
            // Comment(null, true) hashes to 0*31+1 = 1.
            String text = this.tipText;
            int tipTextHash = 0;
            if (text != null) {
                tipTextHash = text.hashCode();
            }
            int result = tipTextHash * 31;
            int keepTextHash = this.keepText ? 1 : 0;
            return result + keepTextHash;
        }

        @Override
        public String toString() {
            return "Comment(tipText=" + this.tipText + ", keepText=" + this.keepText + ')';
        }
    }

    public static final class Reply extends CommentTarget {
        private final CommentItem item;
        private final String tipText;
        private final MentionItem autoMention;

        public Reply(CommentItem item, String tipText, MentionItem autoMention) {
            super(null);
            // item and tipText must be non-null and throw otherwise; autoMention is left nullable.
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(tipText, "tipText");
            this.item = item;
            this.tipText = tipText;
            this.autoMention = autoMention;
        }

        public final MentionItem getAutoMention() {
            return this.autoMention;
        }

        public final CommentItem getItem() {
            return this.item;
        }

        public final String getTipText() {
            return this.tipText;
        }

        @Override
        public int hashCode() {
            // Returning rValue unchanged when autoMention is null is the same as adding 0 for it.
            int rValue = ((this.item.hashCode() * 31) + this.tipText.hashCode()) * 31;
            MentionItem mentionItem = this.autoMention;
            if (mentionItem == null) {
                return rValue;
            } else {
                return rValue + mentionItem.hashCode();
            }
        }

        @Override
        public boolean equals(Object otherObj) {
            if (this == otherObj) {
                return true;
            }
            if (!(otherObj instanceof Reply)) {
                return false;
            }
            Reply other = (Reply) otherObj;
            if (!Intrinsics.areEqual(this.item, other.item)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tipText, other.tipText)) {
                return false;
            }
            // areEqual accepts null on either side, so two replies that both lack a mention still
            // compare equal.
            return Intrinsics.areEqual(this.autoMention, other.autoMention);
        }

        @Override
        public String toString() {
            CommentItem commentItem = this.item;
            String text = this.tipText;
            MentionItem mentionItem = this.autoMention;
            return "Reply(item=" + commentItem + ", tipText=" + text + ", autoMention=" + mentionItem + ')';
        }
    }
}
