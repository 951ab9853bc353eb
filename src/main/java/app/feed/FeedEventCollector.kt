/*
 * Handles a source event for a post that is already in the feed. For the main feed it hides the
 * content by guid, records the hide in analytics and stores a hidden copy. For the thread feed it
 * removes the post. Any other feed type changes nothing.
 */
package app.feed

import app.feed.events.FeedSourceEvent
import app.feed.events.FeedType
import telvirix.hello.core.model.feed.PostFeedItemModel
import kotlinx.coroutines.flow.FlowCollector

internal class FeedEventCollector(
    internal val feedSyncManager: FeedSyncManager
) : FlowCollector<FeedSourceEvent> {
    override suspend fun emit(value: FeedSourceEvent) {
        processFeedEvent(event = value)
    }

    private suspend fun processFeedEvent(event: FeedSourceEvent) {
        val feedBuilder = feedSyncManager.feedBuilder
        val postId = event.sourceId
        // A post id that is not in the current feed ends handling, so nothing is hidden or
        // removed.
        val targetItem: PostFeedItemModel = feedBuilder.findPost(feedSyncManager.getFeedItems(), postId) ?: return
        if (event.feedType !== FeedType.MAIN_FEED) {
            if (event.feedType === FeedType.THREAD_FEED) {
                feedSyncManager.uploader.updateItems { old ->
                    feedSyncManager.feedBuilder.removePost(old, event.sourceId)
                }
            }

            return
        }
        // The order of steps is the remote hide, then analytics, then the local copy with isHidden
        // set to true.
        feedSyncManager.containerApi.hideContentByGuid(targetItem.guid)
        feedSyncManager.postAnalytics.hideUnhideIndividualPost(true, false)
        feedSyncManager.uploader.updateItems { old ->
            feedSyncManager.feedBuilder.replacePost(
                old,
                targetItem.copy(isHidden = true)
            )
        }
    }
}
