/*
 * Forwards CommentEvent values to the wrapped collector; every other value, including null, is
 * dropped without emitting.
 */
package profile2

import app.feed.events.CommentEvent
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshFlowCollector(
    private val collector: FlowCollector<CommentEvent>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is CommentEvent) collector.emit(value)
    }
}
