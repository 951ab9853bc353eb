package app.feed2

import kotlinx.coroutines.flow.FlowCollector

internal class ReactionCollector(
    private val manager: ThreadSyncManager
) : FlowCollector<app.feed.events.PostHiddenEvent> {
    
    override suspend fun emit(value: app.feed.events.PostHiddenEvent) {
        updateReactions(value)
    }
    
    suspend fun updateReactions(event: app.feed.events.PostHiddenEvent) {
        // Only posts already in the cache are replaced; events for posts not found leave the cache
        // alone.
        val existingPost = manager.postFinder.findPost(manager.containerCache.items, event.post.id)
        if (existingPost != null) {
            manager.containerCache.updateItems { items ->
                manager.postFinder.replacePostInList(items, event.post)
            }
        }
    }
}
