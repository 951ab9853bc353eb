/*
 * Keeps a comment feed in sync by returning new lists rather than mutating the input. Insertion,
 * removal, editing and reaction updates each walk the top-level list and descend into each
 * comment's slice. A reply is appended to the top-level comment that owns its parent, found by
 * content id. A DOWN call-to-action in the list, or in the parent's slice, blocks the append.
 * applyReaction finds the target by id and then passes the edited copy to replaceComment, which
 * matches by guid.
 */
package app.feed.comments

import telvirix.hello.core.model.common.CtaDirectionType
import telvirix.hello.core.model.feed.BaseFeedItemModel
import telvirix.hello.core.model.feed.CommentFeedItemModel
import telvirix.hello.core.model.feed.CtaModel
import telvirix.hello.core.model.feed.ReactionImmediatelyItem

/**
 * Pure helper operations on a list of comment models.
 * Top-level comments live in the flat list; replies are stored as slices.
 */
object CommentTree {
    fun insertReply(
        data: List<BaseFeedItemModel>,
        comment: CommentFeedItemModel,
        parentFeedItemId: Long,
        isReplyTarget: Boolean,
    ): List<BaseFeedItemModel> {
        // A top-level comment is appended at the end unless a DOWN call-to-action appears anywhere
        // in the flat list, in which case the input comes back unchanged.
        if (!isReplyTarget) {
            val hasDown =
                data.any { item ->
                    item is CtaModel && item.direction == CtaDirectionType.DOWN
                }
            if (hasDown) return data
            return data + comment
        }
        // An unknown parent id leaves the list untouched. For example, parent id 7 found inside
        // the slice of top-level comment A resolves to A, so the reply joins A's slice.
        val parent = findParentComment(data, parentFeedItemId) ?: return data
        val hasDown =
            parent.slice?.any { item ->
                item is CtaModel && item.direction == CtaDirectionType.DOWN
            } == true
        if (hasDown) return data
        val childComment = parent.copy(slice = (parent.slice ?: emptyList()) + comment)
        // The updated parent is swapped in by guid at the top level only, since findParentComment
        // returns only top-level comments.
        return data.map { item ->
            if (item is CommentFeedItemModel && item.guid == childComment.guid) childComment else item
        }
    }

    fun findParentComment(
        data: List<BaseFeedItemModel>,
        parentFeedItemId: Long,
    ): CommentFeedItemModel? {
        for (item in data) {
            if (item !is CommentFeedItemModel) continue
            if (item.content.id == parentFeedItemId) return item
            // Only one slice level is checked; the slice of a comment inside a slice is not
            // scanned.
            if (item.slice?.any { it is CommentFeedItemModel && it.content.id == parentFeedItemId } == true) {
                return item
            }
        }
        return null
    }

    fun removeByGuid(
        data: List<BaseFeedItemModel>,
        guid: String,
    ): List<BaseFeedItemModel> {
        val mutable = data.toMutableList()
        // Every top-level match is dropped, and slices are searched only when nothing matched.
        val removed = mutable.removeIf { it is CommentFeedItemModel && it.guid == guid }
        if (removed) return mutable
        return data.map { item ->
            if (item is CommentFeedItemModel) {
                val slice = item.slice
                if (slice != null) {
                    // The recursion reaches slices of slices at any depth.
                    item.copy(slice = removeByGuid(slice, guid))
                } else {
                    item
                }
            } else {
                item
            }
        }
    }

    fun replaceComment(
        data: List<BaseFeedItemModel>,
        comment: CommentFeedItemModel,
    ): List<BaseFeedItemModel> =
        data.map { item ->
            if (item is CommentFeedItemModel) {
                if (item.guid == comment.guid) {
                    // The slice and any fields not listed keep the existing item's values.
                    item.copy(
                        author = comment.author,
                        content = comment.content,
                        media = comment.media,
                        status = comment.status,
                    )
                } else {
                    item.slice?.let { slice -> item.copy(slice = replaceComment(slice, comment)) } ?: item
                }
            } else {
                item
            }
        }

    fun applyReaction(
        data: List<BaseFeedItemModel>,
        item: ReactionImmediatelyItem,
    ): List<BaseFeedItemModel> {
        val target = findCommentById(data, item.entityId) ?: return data
        val reaction = item.reaction
        // The user's own reactions become just this entry, or empty when the reaction is null,
        // replacing any earlier ones.
        val reactions = if (reaction != null) mapOf(reaction) else emptyMap()
        val updatedContent =
            target.content.copyBase(
                reactionSummary = target.content.reactionSummary.copy(mine = reactions),
            )
        val updatedComment = target.copy(content = updatedContent)
        return replaceComment(data, updatedComment)
    }

    /**
     * Finds a [CommentFeedItemModel] by its [CommentFeedItemModel.id], searching the
     * given list and recursively the slices of every comment in it.
     */
    private fun findCommentById(
        data: List<BaseFeedItemModel>,
        id: Long,
    ): CommentFeedItemModel? {
        for (item in data) {
            if (item !is CommentFeedItemModel) continue
            if (item.id == id) return item
            item.slice?.let { slice ->
                findCommentById(slice, id)?.let { return it }
            }
        }
        return null
    }
}
