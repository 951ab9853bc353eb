/*
 * Tells RecyclerView's DiffUtil how feed items changed. Items match when their stable ids are
 * equal, and contents match when equals says so. For matched items whose contents changed,
 * buildPayload names what changed so a partial rebind is possible. Post items are checked in a
 * fixed priority order that ends with a per-comment scan, upload items report only progress
 * changes, and a null payload means no specific change was found.
 */
package comment.diff;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import app.feed.item.CommentItem;
import app.feed.item.PostItem;
import app.feed.item.PostUploadItem;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.list.AdapterPayload;
import app.list.StableIdItem;

public class CommentDiffCallback extends DiffUtil.ItemCallback<StableIdItem> {
    public static final Companion Companion = new Companion(null);

    @Override
    public boolean areContentsTheSame(StableIdItem stableIdItem, StableIdItem newItem) {
        // Relies on each item type's equals; a type without an override compares by identity, so a
        // rebuilt instance always counts as changed.
        return isSameObject(stableIdItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(StableIdItem stableIdItem, StableIdItem newItem) {
        return isSameId(stableIdItem, newItem);
    }

    @Nullable
    @Override
    public Object getChangePayload(StableIdItem oldItemPosition, StableIdItem newItemPosition) {
        return buildPayload(oldItemPosition, newItemPosition);
    }

    public boolean isSameObject(@NonNull StableIdItem oldItem, @NonNull StableIdItem newItem) {
        return oldItem.equals(newItem);
    }

    public boolean isSameId(@NonNull StableIdItem oldItem, @NonNull StableIdItem newItem) {
        // Objects.equals treats two null ids as equal, so items without a stable id all match each
        // other.
        return Objects.equals(oldItem.getStableId(), newItem.getStableId());
    }

    @Nullable
    public Object buildPayload(@NonNull StableIdItem oldItem, @NonNull StableIdItem newItem) {
        // Only the first difference in this order is reported: own reaction, reaction counts,
        // author avatar, total comment count, then comments. A post whose own reaction and comment
        // count both changed yields only payload_my_reaction.
        if (oldItem instanceof PostItem && newItem instanceof PostItem) {
            PostItem oldPost = (PostItem) oldItem;
            if (!Objects.equals(oldPost.getReactionSummary().getMine(), ((PostItem) newItem).getReactionSummary().getMine())) {
                return new AdapterPayload("payload_my_reaction", null, 2, null);
            } else if (!Objects.equals(oldPost.getReactionSummary().getCounts(), ((PostItem) newItem).getReactionSummary().getCounts())) {
                return new AdapterPayload("payload_someone_reaction", null, 2, null);
            } else if(!Objects.equals(oldPost.getAuthor().getAvatar(), ((PostItem) newItem).getAuthor().getAvatar())) {
                return new AdapterPayload("payload_profile_avatar", null, 2, null);
            } else if (oldPost.getTotalCommentsCount() != ((PostItem) newItem).getTotalCommentsCount()) {
                return new AdapterPayload("payload_comment", null, 2, null);
            } else {
                return findReactionPayload(oldPost.getComments(), ((PostItem) newItem).getComments());
            }
        } else if (oldItem instanceof PostUploadItem && newItem instanceof PostUploadItem) {
            if (((PostUploadItem) oldItem).getModel().getProgressPercent() != ((PostUploadItem) newItem).getModel().getProgressPercent()) {
                return new AdapterPayload("payload_upload_progress", null, 2, null);
            } else {
                return null;
            }
        }
        // Mixed pairs, such as an old PostItem with a new PostUploadItem, and every other item
        // class fall through to null.
        return null;
    }

    // Returns a payload for the first old comment whose reactions differ from its counterpart (matched by id) in the new list
    private Object findReactionPayload(List<CommentItem> oldComments, List<CommentItem> newComments) {
        // The nested scan is O(old × new), and comments present in only one list are skipped.
        // Example: for old [1, 2] and new [2, 1] where comment 2's counts changed, it returns
        // payload_someone_reaction_to_comment carrying id 2.
        for (CommentItem oldComment : oldComments) {
            CommentItem matchingWithFirst = null;
            for (CommentItem newComment : newComments) {
                if (newComment.getCommentId() == oldComment.getCommentId()) {
                    matchingWithFirst = newComment;
                    break;
                }
            }
            if (matchingWithFirst != null) {
                if (!Objects.equals(oldComment.getReactions().getMine(), matchingWithFirst.getReactions().getMine())) {
                    // The old comment's id is used, which equals the matched new comment's id by
                    // construction.
                    return new AdapterPayload("payload_my_reaction_to_comment", Long.valueOf(oldComment.getCommentId()));
                } else if (!Objects.equals(oldComment.getReactions().getCounts(), matchingWithFirst.getReactions().getCounts())) {
                    return new AdapterPayload("payload_someone_reaction_to_comment", Long.valueOf(oldComment.getCommentId()));
                }
            }
        }
        return null;
    }

    /**
     * Has no members; only the static Companion instance exists.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }
    }
}
