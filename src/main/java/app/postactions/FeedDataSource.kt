package app.postactions

import app.feed.events.FeedType
import app.feed.item.PostItem
import telvirix.hello.core.model.feed.PostFeedItemModel

/**
 * Post, comment and profile actions of the post menus. Every method suspends; only fetchThread
 * hands back a result, the others report through the event bus.
 */
interface FeedDataSource {
    suspend fun fetchCommentsByGuid(commentId: Long, guid: String, postId: Long)

    suspend fun fetchCommentsPage(commentId: Long, guid: String, postId: Long)

    suspend fun fetchFeed(sourceId: Long, feedType: FeedType)

    suspend fun fetchHiddenPosts(personId: Long, isBlocked: Boolean)

    suspend fun fetchLikes(personId: Long)

    suspend fun fetchPinnedPosts(personId: Long, isHidden: Boolean)

    suspend fun fetchPostById(post: PostItem)

    suspend fun fetchPostsFlag(personId: Long, isBlocked: Boolean)

    suspend fun fetchProfile(personId: Long)

    suspend fun fetchReactions(personId: Long, isBlocked: Boolean)

    suspend fun fetchThread(threadId: Long): PostFeedItemModel
}
