/*
 * Applies each emitted comment item to the cached feed list by replacing the matching comment
 * there.
 */
package app.feed2

import app.explore.comment.CommentItem
import kotlinx.coroutines.flow.FlowCollector

internal class ImpressionCollector(
    private val manager: ThreadSyncManager
) : FlowCollector<CommentItem> {
    
    override suspend fun emit(value: CommentItem) {
        updateImpressions(value)
    }
    
    suspend fun updateImpressions(commentItem: CommentItem) {
        // The cache hands in its current list and stores the list the finder returns.
        manager.containerCache.updateItems { items ->
            manager.postFinder.replaceComment(items, commentItem.comment)
        }
    }
}
