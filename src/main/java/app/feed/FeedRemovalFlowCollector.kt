/*
 * Sends FeedItemIdEvent values on to the downstream collector and drops values of any other type,
 * null included.
 */
package app.feed

import app.feed.events.FeedItemIdEvent
import kotlinx.coroutines.flow.FlowCollector

public class FeedRemovalFlowCollector(internal val downstream: FlowCollector<FeedItemIdEvent>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is FeedItemIdEvent) {
            downstream.emit(value = value)
        }

    }
}
