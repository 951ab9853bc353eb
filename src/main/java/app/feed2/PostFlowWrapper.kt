/*
 * Turns an untyped flow into a flow of comment events, filtering each value through a new filter
 * per collection.
 */
package app.feed2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostFlowWrapper(
    private val source: Flow<Any?>
) : Flow<app.feed.events.CommentEvent> {
    
    override suspend fun collect(collector: FlowCollector<app.feed.events.CommentEvent>) {
        source.collect(PostFlowFilter(collector))
    }
}
