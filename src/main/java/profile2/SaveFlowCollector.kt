/*
 * Forwards PostIdEvent values to the wrapped collector; values of other types, or null, are
 * ignored.
 */
package profile2

import app.feed.events.PostIdEvent
import kotlinx.coroutines.flow.FlowCollector

internal class SaveFlowCollector(
    private val collector: FlowCollector<PostIdEvent>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is PostIdEvent) collector.emit(value)
    }
}
