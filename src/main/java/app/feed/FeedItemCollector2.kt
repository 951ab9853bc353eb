/*
 * Handles a post event. If the post is already in the feed, its stored copy is marked not hidden.
 * Otherwise the whole feed is refreshed, but only when the post's thread matches the thread that
 * the threads store returns for the current user's timestamp.
 */
package app.feed

import app.feed.events.PostItemEvent
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.model.thread.SimpleThreadModel
import telvirix.hello.core.model.thread.ThreadModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class FeedItemCollector2(
    internal val feedSyncManager: FeedSyncManager,
    internal val scope: CoroutineScope
) : FlowCollector<PostItemEvent> {
    override suspend fun emit(value: PostItemEvent) {
        handleFeedItem(item = value)
    }

    private suspend fun handleFeedItem(item: PostItemEvent) {
        val currentFeedItems = feedSyncManager.getFeedItems()
        val postId = item.post.id
        // The lookup uses the event post's id, but the stored copy is the one that gets unhidden,
        // not the event's post.
        val existingPost: PostFeedItemModel? = feedSyncManager.feedBuilder.findPost(currentFeedItems, postId)
        if (existingPost != null) {
            feedSyncManager.uploader.updateItems { oldItems ->
                feedSyncManager.feedBuilder.replacePost(
                    oldItems,
                    existingPost.copy(isHidden = false)
                )
            }

            return
        }

        // Handling stops with no change if the post has no thread, if no thread is stored, or if
        // the ids differ.
        val postThread: SimpleThreadModel? = item.post.thread
        if (postThread == null) {
            return
        }
        val myThread: ThreadModel? = feedSyncManager.threadsStore
            .getThread(feedSyncManager.currentUser.timestamp)
        if (myThread == null) {
            return
        }
        if (postThread.id != myThread.id) {
            return
        }
        // A failed refresh is ignored
        runCatching {
            feedSyncManager.refresh()
        }

    }
}
