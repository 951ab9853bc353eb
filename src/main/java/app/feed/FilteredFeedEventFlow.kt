/*
 * Narrows an untyped upstream to FeedSourceEvent values. Each collect call collects the upstream
 * again through a type filter.
 */
package app.feed

import app.feed.events.FeedSourceEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class FilteredFeedEventFlow(internal val upstream: Flow<Any?>) : Flow<FeedSourceEvent> {
    override suspend fun collect(collector: FlowCollector<FeedSourceEvent>) {
        upstream.collect(FilteredFeedEventCollector(downstream = collector))
    }
}
