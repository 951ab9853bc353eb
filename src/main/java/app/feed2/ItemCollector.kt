package app.feed2

import app.feed.events.PostIdEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import models.TimeoutSetting

internal class ItemCollector(
    private val threadSyncManager: ThreadSyncManager
) : FlowCollector<PostIdEvent> {

    override suspend fun emit(value: PostIdEvent) {
        threadSyncManager.containerCache.updateItems {
            // Only the event's postId is passed; the post with that id leaves the list.
            threadSyncManager.postFinder.removePost(
                it,
                value.postId
            )
        }
    }

}

internal class EventCollector(
    private val scope: CoroutineScope,
    private val manager: ThreadSyncManager
) : FlowCollector<TimeoutSetting> {
    
    override suspend fun emit(value: TimeoutSetting) {
        collectItem(value)
    }
    
    /**
     * Every emitted setting triggers the same reload, whatever its value or contents.
     */
    suspend fun collectItem(item: TimeoutSetting) {
        // Any failure while reloading is swallowed
        runCatching {
            manager.refresh()
        }
    }
}
