/*
 * Forwards only PostIdEvent values to the downstream collector. Null and every other type are
 * discarded.
 */
package app.feed

import app.feed.events.PostIdEvent
import kotlinx.coroutines.flow.FlowCollector

class UpdateTypeFilterCollector(private val downstream: FlowCollector<PostIdEvent?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PostIdEvent) {
            downstream.emit(value)
        }
    }
}
