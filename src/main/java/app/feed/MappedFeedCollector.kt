/*
 * Sends a value downstream only if it is a PostUpdateEvent and silently drops all others.
 */
package app.feed

import app.feed.events.PostUpdateEvent
import kotlinx.coroutines.flow.FlowCollector

public class MappedFeedCollector(internal val downstream: FlowCollector<PostUpdateEvent>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PostUpdateEvent) {
            downstream.emit(value = value)
        }

    }
}
