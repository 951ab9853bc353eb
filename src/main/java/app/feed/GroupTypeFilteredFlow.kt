/*
 * Wraps an untyped flow so each collection runs upstream through GroupTypeFilterCollector, which
 * yields only CommentItem values.
 */
package app.feed

import app.explore.comment.CommentItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupTypeFilteredFlow(private val upstream: Flow<Any?>) : Flow<CommentItem?> {
    override suspend fun collect(downstream: FlowCollector<CommentItem?>) {
        upstream.collect(GroupTypeFilterCollector(downstream))
    }
}
