/*
 * Keeps the cached feed list in step with events: a post-hidden event replaces its post only when
 * that post is already cached, and a reaction event is routed by entity type either to a count
 * rebuild or to the reaction remover.
 */
package app.feed2

import app.feed.events.ReactionEvent
import telvirix.hello.core.model.feed.ReactionImmediatelyItem
import kotlinx.coroutines.flow.FlowCollector

internal class ReactionCollector(
    private val manager: ThreadSyncManager
) : FlowCollector<app.feed.events.PostHiddenEvent> {
    
    override suspend fun emit(value: app.feed.events.PostHiddenEvent) {
        updateReactions(value)
    }
    
    suspend fun updateReactions(event: app.feed.events.PostHiddenEvent) {
        // The lookup reads a snapshot before updating, so a post missing at that moment is not
        // inserted.
        val existingPost = manager.postFinder.findPost(manager.containerCache.getItems(), event.post.id)
        if (existingPost != null) {
            manager.containerCache.updateItems { items ->
                manager.postFinder.replacePost(items, event.post)
            }
        }
    }
}

internal class ReactionEventCollector(
    private val threadSyncManager: ThreadSyncManager
) : FlowCollector<ReactionEvent> {

    override suspend fun emit(value: ReactionEvent) {
        (when (value.item.entityType) {
            ReactionImmediatelyItem.Type.POST -> {
                // Posts are looked up in the manager's feedItems; when none matches, emit returns
                // with the list unchanged.
                val postItem = threadSyncManager.postFinder.findPost(
                    threadSyncManager.feedItems,
                    value.item.entityId
                ) ?: return
                threadSyncManager.containerCache.updateItems(
                    ImpressionSummaryUpdater(
                        threadSyncManager,
                        postItem,
                        value
                    )
                )
            }
            // Comment reactions need no lookup; the remover applies the reaction item across the
            // whole list.
            ReactionImmediatelyItem.Type.COMMENT -> {
                threadSyncManager.containerCache.updateItems(
                    ReactionRemover(
                        threadSyncManager,
                        value
                    )
                )
            }
        })
    }

}
