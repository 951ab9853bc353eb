/*
 * Sends FeedSourceEvent values on to the downstream collector and drops every other value, null
 * included.
 */
package app.feed

import app.feed.events.FeedSourceEvent
import kotlinx.coroutines.flow.FlowCollector

public class FilteredFeedEventCollector(internal val downstream: FlowCollector<FeedSourceEvent>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is FeedSourceEvent) {
            downstream.emit(value = value)
        }

    }
}
