/*
 * Forwards only ReactionEvent values to the downstream collector. Null and any other type are
 * silently dropped.
 */
package app.feed

import app.feed.events.ReactionEvent
import kotlinx.coroutines.flow.FlowCollector

class ReactionTypeFilterCollector(private val downstream: FlowCollector<ReactionEvent?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ReactionEvent) {
            downstream.emit(value)
        }
    }
}
