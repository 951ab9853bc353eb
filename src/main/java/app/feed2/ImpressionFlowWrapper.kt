/*
 * Views an untyped flow as a flow of comment items, collecting the source through a new filter on
 * each collection.
 */
package app.feed2

import app.explore.comment.CommentItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ImpressionFlowWrapper(
    private val source: Flow<Any?>
) : Flow<CommentItem> {
    
    override suspend fun collect(collector: FlowCollector<CommentItem>) {
        source.collect(ImpressionFlowFilter(collector))
    }
}
