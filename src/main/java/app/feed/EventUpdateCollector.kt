/*
 * Applies each PostEvent to the feed by replacing the matching post in the uploader's items with
 * the event's post.
 */
package app.feed

import app.feed.events.PostEvent
import kotlinx.coroutines.flow.FlowCollector

internal class EventUpdateCollector(private val syncManager: FeedSyncManager) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The unchecked cast throws on null or any other type, so upstream must already be
        // filtered, as EventTypeFilteredFlow does.
        handleEvent(value as PostEvent)
    }

    private suspend fun handleEvent(model: PostEvent) {
        syncManager.uploader.updateItems { items ->
            syncManager.feedBuilder.replacePost(items, model.post)
        }
    }
}
