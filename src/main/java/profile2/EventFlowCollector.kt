/*
 * Passes PostEvent values through to the wrapped collector and ignores every other upstream value,
 * including null.
 */
package profile2

import app.feed.events.PostEvent
import kotlinx.coroutines.flow.FlowCollector

internal class EventFlowCollector(
    private val collector: FlowCollector<PostEvent>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is PostEvent) collector.emit(value)
    }
}
