/*
 * Swaps the post carried by each update event into the uploader's feed. Unlike the removal
 * collector, it does no lookup first.
 */
package app.feed

import app.feed.events.PostUpdateEvent
import kotlinx.coroutines.flow.FlowCollector

internal class FeedItemCollector(
    internal val feedSyncManager: FeedSyncManager
) : FlowCollector<PostUpdateEvent> {
    override suspend fun emit(value: PostUpdateEvent) {
        collectItems(value = value)
    }

    private suspend fun collectItems(value: PostUpdateEvent) {
        feedSyncManager.uploader.updateItems { old ->
            feedSyncManager.feedBuilder.replacePost(old, value.post)
        }
    }
}
