/*
 * Rebuilds a feed list with the given post replacing its match via the manager's post finder; the
 * hidden flag is forced off on the post first, so the replacement is visible.
 */
package app.feed2

import telvirix.hello.core.model.feed.BaseFeedItemModel
import telvirix.hello.core.model.feed.PostFeedItemModel

internal class PostListMapper(
    private val threadSyncManager: ThreadSyncManager,
    private val post: PostFeedItemModel
) : Function1<List<BaseFeedItemModel>, List<BaseFeedItemModel>> {

    override fun invoke(list: List<BaseFeedItemModel>): List<BaseFeedItemModel> {
        val post = post.copy(isHidden = false)
        return threadSyncManager.postFinder.replacePost(list, post)
    }

}
