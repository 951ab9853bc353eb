/*
 * Narrows an untyped upstream to FeedItemIdEvent values. Each collect call collects the upstream
 * anew through a filtering collector.
 */
package app.feed

import app.feed.events.FeedItemIdEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class FeedRemovalFlow(internal val upstream: Flow<Any?>) : Flow<FeedItemIdEvent> {
    override suspend fun collect(collector: FlowCollector<FeedItemIdEvent>) {
        upstream.collect(FeedRemovalFlowCollector(downstream = collector))
    }
}
