/*
 * Applies a ReactionEvent to the feed, dispatching on the reaction's entity type. Post reactions
 * overwrite that post's reaction counts. Comment reactions are rebuilt by
 * feedBuilder.applyReaction.
 */
package app.feed

import app.feed.events.ReactionEvent
import telvirix.hello.core.model.feed.ReactionImmediatelyItem
import kotlinx.coroutines.flow.FlowCollector

internal class ReactionDispatchCollector(private val syncManager: FeedSyncManager) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The unchecked cast throws on null or other types, so upstream must already be filtered
        // to ReactionEvent.
        handleReaction(value as ReactionEvent)
    }

    private suspend fun handleReaction(model: ReactionEvent) {
        when (model.item.entityType) {
            ReactionImmediatelyItem.Type.POST -> handlePostReaction(model)
            ReactionImmediatelyItem.Type.COMMENT -> handleCommentReaction(model)
        }
    }

    private suspend fun handleCommentReaction(model: ReactionEvent) {
        // Rebuilt from the current feed items rather than the list handed to the update.
        syncManager.uploader.updateItems { _ ->
            syncManager.feedBuilder.applyReaction(syncManager.getFeedItems(), model.item)
        }
    }

    private suspend fun handlePostReaction(model: ReactionEvent) {
        // The post is taken from getFeedItems before the update, and the copy below is built from
        // this snapshot. If no post has this id, nothing is updated.
        val item = syncManager.feedBuilder.findPost(syncManager.getFeedItems(), model.item.entityId) ?: return
        // Counts are replaced, not merged. For example, a reaction pair "like" to 5 gives counts
        // containing only like=5, and a null reaction clears them to an empty map.
        syncManager.uploader.updateItems { items ->
            syncManager.feedBuilder.replacePost(
                    items,
                    item.copy(
                            impressions = item.impressions.copy(
                                    counts = model.item.reaction?.let { mapOf(it) }
                                            ?: emptyMap()
                            )
                    )
            )
        }
    }
}
