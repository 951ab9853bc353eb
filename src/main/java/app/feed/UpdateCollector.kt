/*
 * Removes the post named by each PostIdEvent from the uploader's items using
 * feedBuilder.removePost.
 */
package app.feed

import app.feed.events.PostIdEvent
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateCollector(private val syncManager: FeedSyncManager) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws on null or non-PostIdEvent input, so upstream needs a PostIdEvent filter
        // such as UpdateTypeFilteredFlow.
        handleUpdate(value as PostIdEvent)
    }

    private suspend fun handleUpdate(model: PostIdEvent) {
        syncManager.uploader.updateItems { items ->
            syncManager.feedBuilder.removePost(items, model.postId)
        }
    }
}
