/*
 * Takes each PostEvent and updates the cached feed items through the manager's container cache,
 * having its post finder swap in the event's post.
 */
package app.feed2

import app.feed.events.PostEvent
import kotlinx.coroutines.flow.FlowCollector

internal class CommentCollector(
    private val threadSyncManager: ThreadSyncManager
) : FlowCollector<PostEvent> {

    override suspend fun emit(value: PostEvent) {
        threadSyncManager.containerCache.updateItems {
            threadSyncManager.postFinder.replacePost(
                it,
                value.post
            )
        }
    }

}
