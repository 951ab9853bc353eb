/*
 * Filters an untyped upstream flow down to FeedSourceEvent values by wrapping the downstream
 * collector in PostHideFlowCollector.
 */
package profile2

import app.feed.events.FeedSourceEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PostHideFlow(
    private val flow: Flow<Any?>
) : Flow<FeedSourceEvent> {

    override suspend fun collect(collector: FlowCollector<FeedSourceEvent>) {
        flow.collect(
            collector = PostHideFlowCollector(collector)
        )
    }
}
