/*
 * Forwards only PostUpdateEvent values to the wrapped collector; any other value, null included,
 * is dropped silently.
 */
package profile2

import app.feed.events.PostUpdateEvent
import kotlinx.coroutines.flow.FlowCollector

internal class CommentRemovalFlowCollector(
    private val collector: FlowCollector<PostUpdateEvent>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is PostUpdateEvent) collector.emit(value)
    }
}
