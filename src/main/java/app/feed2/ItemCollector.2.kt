package app.feed2

import app.feed.events.PostIdEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ItemCollector(
    private val threadSyncManager: ThreadSyncManager
) : FlowCollector<PostIdEvent> {

    override suspend fun emit(value: PostIdEvent) {
        threadSyncManager.containerCache.update {
            // Only the event's postId is passed; postFinder supplies the replacement post.
            threadSyncManager.postFinder.replacePostById(
                it,
                value.postId
            )
        }
    }

}
