/*
 * A flow that passes on only the PostItemEvent values from an untyped upstream, by wrapping each
 * collector in a type filter.
 */
package app.feed

import app.feed.events.PostItemEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class FeedItemFlow(internal val upstream: Flow<Any?>) : Flow<PostItemEvent> {
    override suspend fun collect(collector: FlowCollector<PostItemEvent>) {
        upstream.collect(FeedItemFlowCollector(downstream = collector))
    }
}
