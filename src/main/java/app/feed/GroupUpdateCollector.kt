/*
 * Applies each CommentItem to the feed by replacing the matching comment inside the uploader's
 * current items.
 */
package app.feed

import app.explore.comment.CommentItem
import kotlinx.coroutines.flow.FlowCollector

internal class GroupUpdateCollector(private val syncManager: FeedSyncManager) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast fails on null or non-CommentItem values, so this must follow a CommentItem
        // filter such as GroupTypeFilteredFlow.
        handleGroup(value as CommentItem)
    }

    private suspend fun handleGroup(chatMessage: CommentItem) {
        syncManager.uploader.updateItems { items ->
            syncManager.feedBuilder.replaceComment(items, chatMessage.comment)
        }
    }
}
