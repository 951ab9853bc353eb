/*
 * Forwards only CommentItem values from an untyped upstream to the downstream collector. Null and
 * other types are dropped.
 */
package app.feed

import app.explore.comment.CommentItem
import kotlinx.coroutines.flow.FlowCollector

class GroupTypeFilterCollector(private val downstream: FlowCollector<CommentItem?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is CommentItem) {
            downstream.emit(value)
        }
    }
}
