/*
 * Forwards only PostEvent values from an untyped upstream to a typed downstream. Null and every
 * other type are dropped.
 */
package app.feed

import app.feed.events.PostEvent
import kotlinx.coroutines.flow.FlowCollector

class EventTypeFilterCollector(private val downstream: FlowCollector<PostEvent?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PostEvent) {
            downstream.emit(value)
        }
    }
}
