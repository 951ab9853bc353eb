/*
 * Removes a post from the uploader's feed when a removal event names it. The current feed is
 * searched first, so an id that is not present causes no update.
 */
package app.feed

import app.feed.events.FeedItemIdEvent
import telvirix.hello.core.model.feed.PostFeedItemModel
import kotlinx.coroutines.flow.FlowCollector

internal class FeedRemovalCollector(
    internal val feedSyncManager: FeedSyncManager
) : FlowCollector<FeedItemIdEvent> {
    override suspend fun emit(value: FeedItemIdEvent) {
        handleRemoved(event = value)
    }

    private suspend fun handleRemoved(event: FeedItemIdEvent) {
        val existing: PostFeedItemModel? = feedSyncManager.feedBuilder.findPost(feedSyncManager.getFeedItems(), event.postId)
        if (existing != null) {
            feedSyncManager.uploader.updateItems { old ->
                feedSyncManager.feedBuilder.removePost(old, event.postId)
            }

        }
    }
}
