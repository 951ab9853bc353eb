/*
 * Narrows an untyped upstream to PostUpdateEvent values by collecting it through a filtering
 * collector on each collect.
 */
package app.feed

import app.feed.events.PostUpdateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MappedFeedFlow(internal val upstream: Flow<Any?>) : Flow<PostUpdateEvent> {
    override suspend fun collect(collector: FlowCollector<PostUpdateEvent>) {
        upstream.collect(MappedFeedCollector(downstream = collector))
    }
}
