/*
 * Passes on only comment items and drops every other value, so an untyped stream can feed a
 * comment collector.
 */
package app.feed2

import app.explore.comment.CommentItem
import kotlinx.coroutines.flow.FlowCollector

class ImpressionFlowFilter(
    private val collector: FlowCollector<CommentItem>
) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        if (value is CommentItem) {
            collector.emit(value)
        }
    }
}
