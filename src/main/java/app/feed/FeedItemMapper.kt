package app.feed

import app.feed.comments.CommentTree
import telvirix.hello.core.model.feed.BaseFeedItemModel
import telvirix.hello.core.model.feed.CommentFeedItemModel
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.model.feed.ReactionImmediatelyItem

/**
 * Pure operations on a feed list. Posts are matched by id (or guid); comments are handled by
 * [CommentTree]. Every call returns a new list and leaves the given one as it is.
 */
class FeedItemMapper {
    fun findPost(items: List<BaseFeedItemModel>, postId: Long): PostFeedItemModel? =
        items.firstOrNull { it is PostFeedItemModel && it.id == postId } as PostFeedItemModel?

    fun findPostByGuid(items: List<BaseFeedItemModel>, guid: String): PostFeedItemModel? =
        items.firstOrNull { it is PostFeedItemModel && it.guid == guid } as PostFeedItemModel?

    /** Every item with the post's id is replaced by it; an absent post leaves the list as it is. */
    fun replacePost(items: List<BaseFeedItemModel>, post: PostFeedItemModel): List<BaseFeedItemModel> =
        items.map { if (it is PostFeedItemModel && it.id == post.id) post else it }

    /** A post already in the list is replaced in place; a new one goes first. */
    fun addPost(items: List<BaseFeedItemModel>, post: PostFeedItemModel): List<BaseFeedItemModel> =
        if (findPost(items, post.id) != null) replacePost(items, post) else listOf(post) + items

    fun removePost(items: List<BaseFeedItemModel>, postId: Long): List<BaseFeedItemModel> =
        items.filterNot { it is PostFeedItemModel && it.id == postId }

    /** A comment already in the list is replaced in place; a new one is appended as a top-level comment. */
    fun addCommentItem(items: List<BaseFeedItemModel>, comment: CommentFeedItemModel): List<BaseFeedItemModel> =
        if (items.any { it is CommentFeedItemModel && it.guid == comment.guid }) replaceComment(items, comment)
        else CommentTree.insertReply(items, comment, comment.id, false)

    fun replaceComment(items: List<BaseFeedItemModel>, comment: CommentFeedItemModel): List<BaseFeedItemModel> =
        CommentTree.replaceComment(items, comment)

    fun applyReaction(items: List<BaseFeedItemModel>, item: ReactionImmediatelyItem): List<BaseFeedItemModel> =
        CommentTree.applyReaction(items, item)
}
