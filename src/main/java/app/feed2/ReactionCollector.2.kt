package app.feed2

import app.feed.events.ReactionEvent
import telvirix.hello.core.model.feed.ReactionImmediatelyItem
import kotlinx.coroutines.flow.FlowCollector

internal class ReactionCollector(
    private val threadSyncManager: ThreadSyncManager
) : FlowCollector<ReactionEvent> {

    override suspend fun emit(value: ReactionEvent) {
        (when (value.item.entityType) {
            ReactionImmediatelyItem.Type.POST -> {
                val postItem = threadSyncManager.postFinder.findPost(
                    threadSyncManager.feedItems,
                    value.item.entityId
                ) ?: return
                threadSyncManager.containerCache.update(
                    ImpressionSummaryUpdater(
                        threadSyncManager,
                        postItem,
                        value
                    )
                )
            }
            // Comment reactions skip the post lookup.
            ReactionImmediatelyItem.Type.COMMENT -> {
                threadSyncManager.containerCache.update(
                    ReactionRemover(
                        threadSyncManager,
                        value
                    )
                )
            }
        })
    }

}
