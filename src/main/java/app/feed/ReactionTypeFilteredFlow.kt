/*
 * Wraps an untyped flow so each collection passes through ReactionTypeFilterCollector, which emits
 * only ReactionEvent values downstream.
 */
package app.feed

import app.feed.events.ReactionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReactionTypeFilteredFlow(private val upstream: Flow<Any?>) : Flow<ReactionEvent?> {
    override suspend fun collect(downstream: FlowCollector<ReactionEvent?>) {
        upstream.collect(ReactionTypeFilterCollector(downstream))
    }
}
