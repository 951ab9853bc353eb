package app.feed

import app.core.FeedContent
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.model.post.PendingPostModel
import telvirix.hello.core.model.user.ProfileModel
import kotlinx.coroutines.flow.Flow

/**
 * A feed kept in sync with the event bus: the home feed ([FeedSyncManager]) and a thread's feed
 * ([app.feed2.ThreadSyncManager]).
 */
interface FeedPresenter {
    val feedState: Flow<FeedContent>

    val updates: Flow<ProfileModel?>

    fun onStart()

    fun onStop()

    /** Loads the next page after the feed's DOWN CTA. */
    suspend fun loadMore()

    suspend fun findPost(postId: Long): PostFeedItemModel?

    suspend fun refresh()

    /** Shows a hidden post again. */
    suspend fun openPost(postId: Long)

    fun observePendingPosts(): Flow<List<PendingPostModel>>

    /** Hides every post of the person [postId] names. */
    suspend fun hidePost(postId: Long)
}
