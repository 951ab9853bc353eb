/*
 * Wraps an untyped flow. Each collect re-collects upstream through EventTypeFilterCollector, so
 * downstream sees only PostEvent values and nothing is buffered.
 */
package app.feed

import app.feed.events.PostEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventTypeFilteredFlow(private val upstream: Flow<Any?>) : Flow<PostEvent?> {
    override suspend fun collect(downstream: FlowCollector<PostEvent?>) {
        upstream.collect(EventTypeFilterCollector(downstream))
    }
}
