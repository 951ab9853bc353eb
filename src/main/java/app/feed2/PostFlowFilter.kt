/*
 * Forwards only comment events to the wrapped collector; values of any other type are dropped
 * without notice.
 */
package app.feed2

import kotlinx.coroutines.flow.FlowCollector

class PostFlowFilter(
    private val collector: FlowCollector<app.feed.events.CommentEvent>
) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        if (value is app.feed.events.CommentEvent) {
            collector.emit(value)
        }
    }
}
