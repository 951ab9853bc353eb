package app.feed2

import telvirix.hello.core.model.feed.PostFeedItemModel

internal class PostListMapper(
    private val threadSyncManager: ThreadSyncManager,
    private val post: PostFeedItemModel
) : Function1<List<Any?>, List<Any?>> {

    override fun invoke(list: List<Any?>): List<Any?> {
        // Shadows the property; the cached list gets a copy with highlighted cleared.
        val post = post.copy(highlighted = false)
        return threadSyncManager.postFinder.replacePost(list, post)
    }

}
