/*
 * Handles PostHiddenEvent by replacing the event's post in the uploader's items, but only when
 * that post is already present.
 */
package app.feed

import app.feed.events.PostHiddenEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ItemUpdateCollector(private val syncManager: FeedSyncManager) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handleItem(value as PostHiddenEvent)
    }

    private suspend fun handleItem(model: PostHiddenEvent) {
        // The lookup reads a separate snapshot from getItems before updateItems runs. If the id is
        // missing, the event is ignored and no update is issued.
        val item = syncManager.feedBuilder.findPost(syncManager.uploader.getItems(), model.post.id)
        if (item != null) {
            syncManager.uploader.updateItems { items ->
                syncManager.feedBuilder.replacePost(items, model.post)
            }
        }
    }
}
