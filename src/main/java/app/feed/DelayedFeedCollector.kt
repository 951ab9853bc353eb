/*
 * For each event, fetches the post by its item id and replaces that post in the uploader's feed.
 */
package app.feed

import app.feed.events.ItemIdEvent
import telvirix.hello.core.model.feed.PostFeedItemModel
import kotlinx.coroutines.flow.FlowCollector

internal class DelayedFeedCollector(
    internal val feedSyncManager: FeedSyncManager
) : FlowCollector<ItemIdEvent> {
    override suspend fun emit(value: ItemIdEvent) {
        loadAfterDelay(item = value)
    }

    private suspend fun loadAfterDelay(item: ItemIdEvent) {
        // This suspends until the post arrives, and anything it throws reaches whoever collects
        // this.
        val post: PostFeedItemModel = feedSyncManager.postApi.getPost(item.itemId)
        feedSyncManager.uploader.updateItems { old ->
            feedSyncManager.feedBuilder.replacePost(old, post)
        }

    }
}
