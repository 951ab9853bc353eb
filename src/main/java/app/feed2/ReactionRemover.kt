package app.feed2

import app.feed.events.ReactionEvent

internal class ReactionRemover(
    private val manager: ThreadSyncManager,
    private val event: ReactionEvent
) : Function1<List<Any?>, List<Any?>> {
    
    override fun invoke(items: List<Any?>): List<Any?> {
        return removeReaction(items)
    }
    
    /**
     * Removes the event's reaction from the entity matching the event's entityId.
     */
    fun removeReaction(items: List<Any?>): List<Any?> {
        return manager.postFinder.removeReaction(
            manager.feedItems,
            event.item.entityId,
            event.item.reaction
        )
    }
}
