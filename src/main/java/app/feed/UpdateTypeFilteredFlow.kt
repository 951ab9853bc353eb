/*
 * Wraps an untyped flow; each collect re-runs upstream through UpdateTypeFilterCollector, so only
 * PostIdEvent values are emitted.
 */
package app.feed

import app.feed.events.PostIdEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateTypeFilteredFlow(private val upstream: Flow<Any?>) : Flow<PostIdEvent?> {
    override suspend fun collect(downstream: FlowCollector<PostIdEvent?>) {
        upstream.collect(UpdateTypeFilterCollector(downstream))
    }
}
