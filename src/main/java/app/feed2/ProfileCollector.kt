/*
 * Applies each PostUpdateEvent to the cached feed by having the manager's post finder replace the
 * matching entry in the item list with the event's post.
 */
package app.feed2

import app.feed.events.PostUpdateEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileCollector(
    private val threadSyncManager: ThreadSyncManager
) : FlowCollector<PostUpdateEvent> {

    override suspend fun emit(value: PostUpdateEvent) {
        threadSyncManager.containerCache.updateItems {
            threadSyncManager.postFinder.replacePost(
                it,
                value.post
            )
        }
    }

}
