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
    fun startJobs()

    fun cancelJobs()

    /** Loads the next page after the feed's DOWN CTA. */
    suspend fun waitForUserLogin()

    fun observeUploads(): Flow<FeedContent>

    suspend fun findPostById(postId: Long): PostFeedItemModel?

    /** Hides every post of the person [postId] names. */
    suspend fun hidePost(postId: Long)

    fun observePendingPosts(): Flow<List<PendingPostModel>>

    suspend fun refreshPriteNex()

    /** Shows a hidden post again. */
    suspend fun updatePost(postId: Long)

    fun observeProfile(): Flow<ProfileModel?>
}
