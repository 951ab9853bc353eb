/*
 * Models what a reaction is attached to: a Comment with a reply level, a Post, or the Empty
 * singleton. Comment and Post each carry a content id and the earlier reaction map. Factory.create
 * turns a ReactionHolder into a Comment or a Post according to the holder's type, and fromHolder
 * forwards to it. Comment and Post are value types whose equals, hashCode and toString cover every
 * field, so two targets built from the same holder data compare equal.
 */
package app.comments;

import java.util.Map;

import app.reactions3.ReactionHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public abstract class ReactionTarget {
    /**
     * Shared, stateless factory instance; the null marker argument only selects the public
     * constructor.
     */
    public static final Factory Factory = new Factory((DefaultConstructorMarker) null);

    private ReactionTarget() {
    }

    /**
     * The marker is ignored; this constructor just delegates to the private no-argument one.
     */
    public ReactionTarget(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Target for a reaction on a comment; create fills commentId from the holder's entity id and
     * replyLevel from its CommentReactionType.
     */
    public static final class Comment extends ReactionTarget {
        private final long commentId;
        private final long contentId;
        private final int replyLevel;
        /**
         * May be null; equals and hashCode both accept null, and two targets whose maps are both
         * null count as equal.
         */
        private final Map previousReaction;

        public Comment(long commentId, long contentId, int replyLevel, Map  previousReaction) {
            super((DefaultConstructorMarker) null);
            this.commentId = commentId;
            this.contentId = contentId;
            this.replyLevel = replyLevel;
            this.previousReaction = previousReaction;
        }

        public final long getCommentId() {
            return this.commentId;
        }

        public final long getContentId() {
            return this.contentId;
        }

        public final Map getPreviousReaction() {
            return this.previousReaction;
        }

        public final int getReplyLevel() {
            return this.replyLevel;
        }

        /**
         * Ids and reply level are compared first as cheap primitives; only then are the maps
         * compared with a null-aware check.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Comment)) {
                return false;
            } else {
                ReactionTarget.Comment comment = (ReactionTarget.Comment) other;
                if (this.commentId != comment.commentId) {
                    return false;
                } else if (this.contentId != comment.contentId) {
                    return false;
                } else if (this.replyLevel != comment.replyLevel) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.previousReaction, comment.previousReaction);
                }
            }
        }

        @Override
        public int hashCode() {
            // A 31-multiplier fold over the fields. For commentId 1, contentId 2 and replyLevel 0
            // the prefix is ((1*31+2)*31+0)*31 = 31713, and the map hash is added to it, or 0 when
            // the map is null.
            int result = ((Long.hashCode(this.commentId) * 31 + Long.hashCode(this.contentId)) * 31 + Integer.hashCode(this.replyLevel)) * 31;
            Map reaction = this.previousReaction;
            int reactionHash;
            if (reaction == null) {
                reactionHash = 0;
            } else {
                reactionHash = reaction.hashCode();
            }

            return result + reactionHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Comment(commentId=");
            builder.append(this.commentId);
            builder.append(", contentId=");
            builder.append(this.contentId);
            builder.append(", replyLevel=");
            builder.append(this.replyLevel);
            builder.append(", previousReaction=");
            builder.append(this.previousReaction);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class Empty extends ReactionTarget {
        /**
         * Singleton. Empty does not override equals, so it compares by identity.
         */
        public static final ReactionTarget.Empty INSTANCE = new ReactionTarget.Empty();

        private Empty() {
            super((DefaultConstructorMarker) null);
        }
    }

    /** Factory.create for Kotlin callers, which see Factory as the nested class. */
    public static ReactionTarget fromHolder(ReactionHolder holder) {
        return Factory.create(holder);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Requires a non-null holder. A PostReactionType yields a Post whose postId is the entity
         * id. A CommentReactionType yields a Comment whose reply level is read from that type. Any
         * other type throws NoWhenBranchMatchedException, and Empty is never produced here.
         */
        public final ReactionTarget create(ReactionHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Object type = holder.getType();
            Object target;
            if (type instanceof ReactionHolder.ReactionType.PostReactionType) {
                target = new Post(holder.getEntityId(), holder.getContentId(), holder.getPreviousReaction());
            } else {
                if (!(type instanceof ReactionHolder.ReactionType.CommentReactionType)) {
                    throw new NoWhenBranchMatchedException();
                }

                target = new Comment(holder.getEntityId(), holder.getContentId(), ((ReactionHolder.ReactionType.CommentReactionType) holder.getType()).getReplyLevel(), holder.getPreviousReaction());
            }

            return (ReactionTarget) target;
        }
    }

    /**
     * Target for a reaction on a post; it has the same shape as Comment but no reply level, and
     * the entity id is used as postId.
     */
    public static final class Post extends ReactionTarget {
        private final long postId;
        private final long contentId;
        private final Map previousReaction;

        public Post(long postId, long contentId, Map previousReaction) {
            super((DefaultConstructorMarker) null);
            this.postId = postId;
            this.contentId = contentId;
            this.previousReaction = previousReaction;
        }

        public final long getContentId() {
            return this.contentId;
        }

        public final long getPostId() {
            return this.postId;
        }

        public final Map getPreviousReaction() {
            return this.previousReaction;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Post)) {
                return false;
            } else {
                ReactionTarget.Post post = (ReactionTarget.Post) other;
                if (this.postId != post.postId) {
                    return false;
                } else if (this.contentId != post.contentId) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.previousReaction, post.previousReaction);
                }
            }
        }

        @Override
        public int hashCode() {
            // For postId 1 and contentId 2 the prefix is (1*31+2)*31 = 1023, and the map hash is
            // added to it, or 0 when the map is null.
            int result = (Long.hashCode(this.postId) * 31 + Long.hashCode(this.contentId)) * 31;
            Map reaction = this.previousReaction;
            int reactionHash;
            if (reaction == null) {
                reactionHash = 0;
            } else {
                reactionHash = reaction.hashCode();
            }

            return result + reactionHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Post(postId=");
            builder.append(this.postId);
            builder.append(", contentId=");
            builder.append(this.contentId);
            builder.append(", previousReaction=");
            builder.append(this.previousReaction);
            builder.append(')');
            return builder.toString();
        }
    }
}
