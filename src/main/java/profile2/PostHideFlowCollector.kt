/*
 * Forwards FeedSourceEvent values to the wrapped collector; values of any other type, or null, are
 * discarded.
 */
package profile2

import app.feed.events.FeedSourceEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PostHideFlowCollector(
    private val collector: FlowCollector<FeedSourceEvent>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is FeedSourceEvent) collector.emit(value)
    }
}
