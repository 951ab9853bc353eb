/*
 * Emits to the wrapped collector only values that are ItemIdEvent; all others, null included, are
 * skipped.
 */
package profile2

import app.feed.events.ItemIdEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PostRemovalFlowCollector(
    private val collector: FlowCollector<ItemIdEvent>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is ItemIdEvent) collector.emit(value)
    }
}
