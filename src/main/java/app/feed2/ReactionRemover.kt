/*
 * A list transform for the cache that passes the current list and the event's reaction item to the
 * post finder and returns the finder's result unchanged.
 */
package app.feed2

import telvirix.hello.core.model.feed.BaseFeedItemModel
import app.feed.events.ReactionEvent

internal class ReactionRemover(
    private val manager: ThreadSyncManager,
    private val event: ReactionEvent
) : Function1<List<BaseFeedItemModel>, List<BaseFeedItemModel>> {
    
    override fun invoke(items: List<BaseFeedItemModel>): List<BaseFeedItemModel> {
        return removeReaction(items)
    }
    
    fun removeReaction(items: List<BaseFeedItemModel>): List<BaseFeedItemModel> {
        return manager.postFinder.applyReaction(
            items,
            event.item
        )
    }
}
