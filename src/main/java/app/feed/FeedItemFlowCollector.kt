/*
 * Sends a value downstream only if it is a PostItemEvent and drops anything else, including null.
 */
package app.feed

import app.feed.events.PostItemEvent
import kotlinx.coroutines.flow.FlowCollector

public class FeedItemFlowCollector(internal val downstream: FlowCollector<PostItemEvent>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PostItemEvent) {
            downstream.emit(value = value)
        }

    }
}
