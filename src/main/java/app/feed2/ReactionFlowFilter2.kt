/*
 * Passes on only post-hidden events to the wrapped collector and discards values of any other
 * type.
 */
package app.feed2

import kotlinx.coroutines.flow.FlowCollector

class ReactionFlowFilter2(
    private val collector: FlowCollector<app.feed.events.PostHiddenEvent>
) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        if (value is app.feed.events.PostHiddenEvent) {
            collector.emit(value)
        }
    }
}
