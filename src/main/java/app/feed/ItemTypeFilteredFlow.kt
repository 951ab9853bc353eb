/*
 * Wraps an untyped flow; each collect re-runs upstream through ItemTypeFilterCollector, so only
 * PostHiddenEvent values reach downstream.
 */
package app.feed

import app.feed.events.PostHiddenEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemTypeFilteredFlow(private val upstream: Flow<Any?>) : Flow<PostHiddenEvent?> {
    override suspend fun collect(downstream: FlowCollector<PostHiddenEvent?>) {
        upstream.collect(ItemTypeFilterCollector(downstream))
    }
}
