/*
 * Forwards only PostHiddenEvent values to the downstream collector. Null and any other type are
 * silently ignored.
 */
package app.feed

import app.feed.events.PostHiddenEvent
import kotlinx.coroutines.flow.FlowCollector

class ItemTypeFilterCollector(private val downstream: FlowCollector<PostHiddenEvent?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PostHiddenEvent) {
            downstream.emit(value)
        }
    }
}
